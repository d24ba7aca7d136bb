/*
 * Groups small callbacks behind one int selector set at construction. a maps a database, a
 * statement, a throwable or a cursor; c reports the app's target SDK; and b picks one of two
 * shared JSON parsers. The shared instances use selectors 0 to 4 and 6, so selector 5, the only
 * value that changes b's choice, comes only from the public constructor.
 */
package androidx.room;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class d implements
        androidx.arch.core.util.a,
        com.google.android.datatransport.runtime.scheduling.persistence.k.b,
        com.google.firebase.platforminfo.g.a,
        com.google.firebase.crashlytics.internal.model.serialization.a.a_2 {
    public static final d n = new d(0);
    public static final d o = new d(1);
    public static final d p = new d(2);
    public static final d q = new d(3);
    public static final d r = new d(4);
    public static final d s = new d(6);

    public final int m;

    public d(final int kind) {
        this.m = kind;
    }

    @Override
    public final Object a(final Object arg) {
        switch (this.m) {
            case 0: {
                final androidx.sqlite.db.a database = (androidx.sqlite.db.a) arg;
                return database.o();
            }
            case 1: {
                final androidx.sqlite.db.f sql = (androidx.sqlite.db.f) arg;
                return sql.u();
            }
            // Always throws a lock-timeout exception that wraps the cause. This branch never
            // returns.
            case 2: {
                final Throwable e = (Throwable) arg;
                final com.google.android.datatransport.b log = com.google.android.datatransport.runtime.scheduling.persistence.k.q;
                throw new com.google.android.datatransport.runtime.synchronization.a("Timed out while trying to acquire the lock.", e);
            }
            default: {
                // Concatenates the blobs of all rows into one array.
                final Cursor cursor = (Cursor) arg;
                final com.google.android.datatransport.b log = com.google.android.datatransport.runtime.scheduling.persistence.k.q;
                // Works in two passes. The first pass collects each blob and sums the lengths so
                // the result is allocated once. For example, blobs of 3 and 5 bytes give an 8-byte
                // array, with the second blob starting at offset 3. An empty cursor yields a
                // zero-length array.
                final List<byte[]> entries = new ArrayList<>();
                int length = 0;
                while (cursor.moveToNext()) {
                    byte[] bytes = cursor.getBlob(0);
                    entries.add(bytes);
                    length += bytes.length;
                }
                final byte[] bytes = new byte[length];
                int position = 0;
                for (byte[] array : entries) {
                    System.arraycopy(array, 0, bytes, position, array.length);
                    position += array.length;
                }
                return bytes;
            }
        }
    }

    @Override
    public final String c(Object arg) {
        // Target SDK version of the application, or empty when not available.
        final ApplicationInfo applicationInfo = ((Context) arg).getApplicationInfo();
        // The version is returned as decimal text, so a targetSdkVersion of 33 gives "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        switch (this.m) {
            case 5: {
                return com.google.firebase.crashlytics.internal.model.serialization.a.d(reader);
            }
            default:
                return com.google.firebase.crashlytics.internal.model.serialization.a.a(reader);
        }
    }
}
