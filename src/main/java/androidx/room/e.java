/*
 * Combines several one-method callbacks, selected by an int fixed at construction, with a shared
 * instance for each selector in use. a unwraps a database or a statement, reads a cursor's first
 * column or whether a row exists, or encodes a report model through a shared encoder as UTF-8
 * bytes. b parses one JSON object of base address, size, name and uuid fields, or defers to a
 * shared parser. c reports the installer package. Each branch casts its argument, so the
 * argument's runtime type must match the branch.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.a0;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public final class e implements
        androidx.arch.core.util.a,
        com.google.android.datatransport.runtime.scheduling.persistence.k.b,
        com.google.firebase.platforminfo.g.a,
        com.google.firebase.crashlytics.internal.model.serialization.a.a_2,
        com.google.android.datatransport.e {
    public static final e n = new e(0);
    public static final e o = new e(1);
    public static final e p = new e(3);
    public static final e q = new e(4);
    public static final e r = new e(5);
    public static final e s = new e(6);
    public static final e t = new e(7);
    public static final e u = new e(8);
    public final int m;

    public e(final int kind) {
        this.m = kind;
    }

    @Override
    public final Object a(final Object arg) {
        switch (this.m) {
            case 0: {
                final androidx.sqlite.db.a database = (androidx.sqlite.db.a) arg;
                return database.H();
            }
            case 1: {
                final androidx.sqlite.db.f sql = (androidx.sqlite.db.f) arg;
                return sql.h0();
            }
            case 3: {
                final Cursor cursor = (Cursor) arg;
                final com.google.android.datatransport.b log = com.google.android.datatransport.runtime.scheduling.persistence.k.q;
                // Unlike the cursor reader in b's default branch, this one returns 0 rather than
                // null when no row remains, so an empty result yields 0L.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0);
            }
            case 4: {
                final Cursor db = (Cursor) arg;
                // True exactly when the cursor has at least one more row. Calling it also advances
                // the cursor by one row.
                return Boolean.valueOf(db.moveToNext());
            }
            // Selectors 5, 7, 8 and any other unlisted value land here, so the argument must be a
            // report model.
            default: {
                final a0 report = (a0) arg;
                return com.google.firebase.crashlytics.internal.send.a.b.h(report).getBytes(Charset.forName("UTF-8"));
            }
        }
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        switch (this.m) {
            case 6: {
                final JsonReader reader2 = reader;
                return com.google.firebase.crashlytics.internal.model.serialization.a.b(reader2);
            }
            default: {
                final com.google.firebase.encoders.a encoder = com.google.firebase.crashlytics.internal.model.serialization.a.a_5;
                reader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                // Keys may come in any order. Unknown keys are skipped, and a repeated key keeps
                // its last value.
                while (reader.hasNext()) {
                    switch (g.a(reader)) {
                        case "name":
                            name = reader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "size":
                            size = reader.nextLong();
                            continue;
                        case "uuid": {
                            // Flag 2 is Base64.NO_WRAP. The decoded bytes become the uuid string,
                            // using the charset held in a0.a.
                            final byte[] decoded = Base64.decode(reader.nextString(), 2);
                            uuid = new String(decoded, a0.a);
                            continue;
                        }
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // Only baseAddress, size and name are checked, so uuid is optional. An object
                // without a uuid still builds, with uuid left null.
                String missing;
                if (baseAddress == null) {
                    missing = " baseAddress";
                } else {
                    missing = "";
                }
                if (size == null) {
                    missing = androidx.appcompat.f.a(missing, " size");
                }
                if (name == null) {
                    missing = androidx.appcompat.f.a(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(androidx.appcompat.f.a("Missing required properties:", missing));
                }
                return new com.google.firebase.crashlytics.internal.model.n(baseAddress, size, name, uuid, null);
            }
        }
    }

    @Override
    public final String c(Object arg) {
        // Installer package name, or empty when unknown.
        final Context context = (Context) arg;
        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so an installer name "a b/c" is returned as
        // "a_b_c".
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }
}
