/*
 * Bundles several small one-method callbacks into one class, with the int field set at
 * construction choosing which behaviour each interface method runs. The shared instances below fix
 * those selector values. a(Object) maps a database, throwable or cursor argument, b(JsonReader)
 * parses crash-report JSON, c(Object) reports the device form factor, and e ignores its exception.
 * Callers must pass the argument type that the selected branch casts to, or a ClassCastException
 * follows.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.b0;

import java.io.IOException;
import java.util.Objects;

public final class b implements
        androidx.arch.core.util.a,
        com.google.android.datatransport.h,
        com.google.android.datatransport.runtime.scheduling.persistence.k.b,
        com.google.firebase.platforminfo.g.a,
        com.google.firebase.crashlytics.internal.model.serialization.a.a_2 {
    /**
     * Shared instances, one per selector. None is built here with selector 1, so case 1 of a is
     * reached only through the public constructor.
     */
    public static final b n = new b(0);
    public static final b o = new b(2);
    public static final b p = new b(3);
    public static final b q = new b(4);
    public static final b r = new b(5);
    public static final b s = new b(6);
    public static final b t = new b(7);
    /**
     * Selector read by a and b to pick a branch. It is final, so an instance keeps one behaviour
     * for its lifetime.
     */
    public final int m;

    public b(final int kind) {
        this.m = kind;
    }

    /** Nothing to do with the result. */
    @Override
    public final void e(Exception e) {
    }

    @Override
    public final Object a(final Object arg) {
        switch (this.m) {
            // Accepts a database handle and returns null without using it.
            case 0: {
                final androidx.sqlite.db.a db = (androidx.sqlite.db.a) arg;
                return null;
            }
            case 1: {
                return ((androidx.sqlite.db.a) arg).R();
            }
            // Always throws, wrapping the given cause in a timeout exception about opening the
            // database. This branch never returns a value.
            case 3: {
                final Throwable e = (Throwable) arg;
                final com.google.android.datatransport.b log = com.google.android.datatransport.runtime.scheduling.persistence.k.q;
                throw new com.google.android.datatransport.runtime.synchronization.a("Timed out while trying to open db.", e);
            }
            // Every other selector lands here, including 2 and 4 through 7. It reads column 0 of
            // the next cursor row as a Long, and returns null when no row remains, so an empty
            // result yields null.
            default: {
                final Cursor cursor = (Cursor) arg;
                final com.google.android.datatransport.b log = com.google.android.datatransport.runtime.scheduling.persistence.k.q;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
        }
    }

    /**
     * Selector 6 hands parsing to the shared parser. Every other selector parses one object with
     * name, importance and frames fields.
     */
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
                String name = null;
                Integer importance = null;
                b0 frames = null;
                // Properties may arrive in any order. Unknown keys are skipped so extra fields do
                // not fail the parse, and a repeated key keeps its last value.
                while (reader.hasNext()) {
                    switch (g.a(reader)) {
                        case "frames":
                            frames = com.google.firebase.crashlytics.internal.model.serialization.a.c(reader, f.t);
                            continue;
                        case "name":
                            name = reader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "importance":
                            importance = reader.nextInt();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // Collects a marker for each absent required field. The name marker starts the
                // text, and the importance and frames markers are appended through the helper.
                String missing;
                if (name == null) {
                    missing = " name";
                } else {
                    missing = "";
                }
                if (importance == null) {
                    missing = androidx.appcompat.f.a(missing, " importance");
                }
                if (frames == null) {
                    missing = androidx.appcompat.f.a(missing, " frames");
                }
                // Any non-empty marker text aborts with IllegalStateException, so a model is built
                // only when name, importance and frames were all read.
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(androidx.appcompat.f.a("Missing required properties:", missing));
                }
                return new com.google.firebase.crashlytics.internal.model.q(name, importance, frames, null);
            }
        }
    }

    @Override
    public final String c(Object obj) {
        // Device form factor derived from the system features.
        Context context = (Context) obj;

        // Features are checked in a fixed priority, so a device that reports both television and
        // watch returns "tv". The embedded check runs only on API 26 and higher, and a device
        // matching none of them returns the empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                ? "auto" : (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
                ? "embedded" : "";
    }
}
