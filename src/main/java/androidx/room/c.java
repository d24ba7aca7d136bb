/*
 * Carries one SQL string plus a selector and runs the string against whatever target the called
 * interface supplies. For selector 0, a executes it on a wrapped database. For any other selector,
 * a compiles and executes it on a platform SQLiteDatabase and then deletes event rows with 16 or
 * more attempts. d hands the string to a component fetched from a provider.
 */
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

public final class c implements
        androidx.arch.core.util.a,
        com.google.android.datatransport.runtime.scheduling.persistence.k.b,
        com.google.firebase.inject.a.a_2 {
    public final String n;
    public final int m;

    public c(final String sql, final int kind) {
        this.m = kind;
        switch (kind) {
            default:
                this.n = sql;
                break;
            case 1:
                this.n = sql;
        }
    }

    @Override
    public final Object a(final Object arg) {
        switch (this.m) {
            case 0: {
                final String sql = this.n;
                final androidx.sqlite.db.a db = (androidx.sqlite.db.a) arg;
                db.r(sql);
                return null;
            }
            default: {
                final String sql = this.n;
                final SQLiteDatabase db = (SQLiteDatabase) arg;
                final com.google.android.datatransport.b log = com.google.android.datatransport.runtime.scheduling.persistence.k.q;
                db.compileStatement(sql).execute();
                // Runs second, so the purge sees any change the caller's statement just made to
                // num_attempts.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
        }
    }

    @Override
    public final void d(com.google.firebase.inject.b provider) {
        final String sql = this.n;
        final com.google.firebase.crashlytics.internal.a component = (com.google.firebase.crashlytics.internal.a) provider.get();
        component.a(sql);
    }
}
