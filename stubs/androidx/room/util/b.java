// Stands in for Room's CursorUtil under the short name that the app's Java code calls
// (androidx.room.util.b); hands each call on to androidx.room.util.CursorUtil.
package androidx.room.util;

import android.database.Cursor;

public final class b {
    private b() {
    }

    /** getColumnIndexOrThrow */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** getColumnIndex */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
