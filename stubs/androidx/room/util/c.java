// Stands in for Room's DBUtil under the short name that the app's Java code calls
// (androidx.room.util.c); hands each call on to androidx.room.util.DBUtil.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class c {
    private c() {
    }

    /** query */
    public static Cursor a(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, sqLiteQuery, maybeCopy, signal);
    }
}
