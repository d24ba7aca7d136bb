// Compile-only declaration of a short-named library internal that the decompiled files under
// androidx/room call (androidx.sqlite.db.c, an open helper, and its factory c.b); nothing runs it.
package androidx.sqlite.db;

import java.io.Closeable;

public interface c extends Closeable {
    @Override
    void close();

    a f0();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    interface b {
    }
}
