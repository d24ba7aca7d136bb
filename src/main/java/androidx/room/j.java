/*
 * Holds the configuration assembled for opening a database: the helper factory, context, name,
 * migration container, callbacks, version and the two executors. The constructor copies its
 * arguments into final fields, so a configuration cannot change once built. a answers whether a
 * migration between two versions is allowed.
 */
package androidx.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j {
    public final androidx.sqlite.db.c.b a;

    public final Context b;

    public final String c;

    public final s.c d;

    public final List<s.b> e;

    public final int h;
    /** True when an invalidation intent was supplied. */
    public final boolean k;
    public final Executor i;
    public final Executor j;

    public final List<Object> f;

    public final List<androidx.room.migration.a> g;

    @SuppressLint("LambdaLast")
    public j(
            Context context,
            String name,
            androidx.sqlite.db.c.b sqliteOpenHelperFactory,
            s.c migrationContainer,
            List callbacks,
            boolean allowDestructiveMigrationOnDowngrade,
            int version,
            Executor queryExecutor,
            Executor transactionExecutor,
            Intent multiInstanceInvalidationIntent,
            boolean allowMainThreadQueries,
            boolean allowLossyMigration,
            Set migrationNotRequiredFrom,
            String copyFromAssetPath,
            File copyFromFile,
            Callable copyFromInputStream,
            List typeConverters,
            List autoMigrationSpecs) {
        this.a = sqliteOpenHelperFactory;
        this.b = context;
        this.c = name;
        this.d = migrationContainer;
        this.e = callbacks;
        this.h = version;
        this.i = queryExecutor;
        this.j = transactionExecutor;
        k = multiInstanceInvalidationIntent != null;
        // A null list becomes an immutable empty list, so f and g are never null. A supplied list
        // is stored as given, not copied.
        this.f = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.g = autoMigrationSpecs == null
                ? Collections.emptyList()
                : autoMigrationSpecs;
    }

    /**
     * Returns true for every pair of versions, so a(3, 1) is true. Neither argument is consulted.
     */
    public boolean a(int from, int to) {
        return true;
    }
}
