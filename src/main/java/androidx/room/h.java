/*
 * Wraps another open-helper, held in m, next to a database holder in n. Name lookup and
 * write-ahead-logging changes pass straight to the wrapped helper, and b exposes that helper
 * through the k interface. No constructor here sets either field, so callers must assign m before
 * any delegating method runs.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.Objects;

public final class h implements androidx.sqlite.db.c, k {
    public androidx.sqlite.db.c m;
    public h.a n;

    @Override
    public final androidx.sqlite.db.c b() {
        return this.m;
    }

    /**
     * Always fails with a NullPointerException.
     */
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final androidx.sqlite.db.a f0() {
        Objects.requireNonNull(this.n);
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        return this.m.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.m.setWriteAheadLoggingEnabled(enabled);
    }

    public static class b implements androidx.sqlite.db.f {
        /**
         * Bound in order by i.a: element k goes to statement parameter k+1.
         */
        public ArrayList<Object> n;
        public String m;
    }

    public static final class a implements androidx.sqlite.db.a {
    }
}
