/*
 * Room's concrete database over two tables, Pack and Sticker, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema and records an identity hash in room_master_table. The InvalidationTracker watches both
 * tables so that observers learn of writes. Each DAO getter lazily builds one shared instance, and
 * clearAllTables empties both tables in one transaction before compacting the file.
 */
package com.lanberia.app.wasticker.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each field is written once, under the lock in its getter. Being volatile lets the unlocked
     * first check see a fully built DAO.
     */
    public volatile PackDao packDao;
    public volatile StickerDao stickerDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or database views, so both maps stay empty and only Pack and
        // Sticker are observed.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "Pack", "Sticker");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version handed to the open helper.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Pack is keyed on its TEXT id, so each pack id appears at most once. Sticker gets
                // an autoincremented INTEGER id and points to its pack only through the pack_id
                // text, with no constraint. These statements must stay in step with the TableInfo
                // that onValidateSchema builds.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Pack` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `tray_image_file` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `is_animated` INTEGER NOT NULL, `is_locked` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_added` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pack_id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `emojis` TEXT NOT NULL, `url` TEXT NOT NULL, `position` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the same identity hash given to RoomOpenHelper below. On later
                // opens the stored value is compared with it, so that a schema changed without a
                // version bump is detected.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {"00daf1f550fbc6c4ef14cd9623708b24"});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped before each registered callback is told a
                // destructive migration happened. room_master_table is left alone, because
                // createAllTables overwrites row 42 with INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `Pack`");
                _db.execSQL("DROP TABLE IF EXISTS `Sticker`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the tracker initialized before user callbacks run, so any
                // write a callback makes is already seen by the invalidation tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of Pack. Each Column gives the name, SQL type,
                // not-null flag, primary-key position (1 only for id, 0 for the rest), no default
                // value and a created-from flag. Capacity 12 matches the twelve columns.
                final HashMap<String, TableInfo.Column> _columnsPack = new HashMap<String, TableInfo.Column>(12);
                _columnsPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPack.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPack.put("tray_image_file", new TableInfo.Column("tray_image_file", "TEXT", true, 0, null, 1));
                _columnsPack.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsPack.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_animated", new TableInfo.Column("is_animated", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_locked", new TableInfo.Column("is_locked", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, 1));
                _columnsPack.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPack = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPack = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPack = new TableInfo("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
                final TableInfo _existingPack = TableInfo.read(_db, "Pack");
                // TableInfo equality compares columns, foreign keys and indices. The first table
                // that differs ends validation with a message showing the expected and found
                // shapes, and RoomOpenHelper treats the false result as a failed migration.
                if (!_infoPack.equals(_existingPack)) {
                    return new RoomOpenHelper.ValidationResult(false, "Pack(com.lanberia.app.wasticker.db.Pack).\n"
                            + " Expected:\n" + _infoPack + "\n"
                            + " Found:\n" + _existingPack);
                }
                final HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<String, TableInfo.Column>(7);
                _columnsSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSticker.put("pack_id", new TableInfo.Column("pack_id", "TEXT", true, 0, null, 1));
                _columnsSticker.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSticker.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsSticker.put("emojis", new TableInfo.Column("emojis", "TEXT", true, 0, null, 1));
                _columnsSticker.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsSticker.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                // Sticker is expected to have no foreign keys or indices. An index or foreign key
                // added to the entity therefore needs matching entries both here and in
                // createAllTables.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSticker = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSticker = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSticker = new TableInfo("Sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
                final TableInfo _existingSticker = TableInfo.read(_db, "Sticker");
                if (!_infoSticker.equals(_existingSticker)) {
                    return new RoomOpenHelper.ValidationResult(false, "Sticker(com.lanberia.app.wasticker.db.Sticker).\n"
                            + " Expected:\n" + _infoSticker + "\n"
                            + " Found:\n" + _existingSticker);
                }
                // This is reached only when both tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "00daf1f550fbc6c4ef14cd9623708b24", "d3e0a7c1178612b790053f87618f5fe6");
        final Context context = configuration.context;
        final String name = configuration.name;
        // Only the context is required. A null name is passed through, and SupportSQLiteOpenHelper
        // treats a null name as an in-memory database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory builds the helper around the open callback.
        final SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The list is empty because no auto-migrations are declared, which is also why no specs
        // are required below.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Both DAOs are registered with empty lists because neither needs a type converter; every
        // column is plain TEXT or INTEGER.
        _typeConvertersMap.put(PackDao.class, Collections.emptyList());
        _typeConvertersMap.put(StickerDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the Room builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes share one transaction, so the two tables are emptied together or not at
            // all.
            _db.execSQL("DELETE FROM `Pack`");
            _db.execSQL("DELETE FROM `Sticker`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run whether or not the deletes succeeded, and the
            // checkpoint cursor is closed at once since only its side effect matters. VACUUM is
            // skipped while an enclosing transaction is still open, because SQLite refuses to
            // vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PackDao getPackDao() {
        // This is double-checked lazy creation. The unlocked read serves the common case, and the
        // locked re-check keeps two threads from each building a PackDao_Impl, so one instance is
        // shared per database.
        if (packDao != null) {
            return packDao;
        } else {
            synchronized(this) {
                if(packDao == null) {
                    packDao = new PackDao_Impl(this);
                }
                return packDao;
            }
        }
    }

    @Override
    public StickerDao getStickerDao() {
        // Same pattern as getPackDao, locking on the same database object, so one StickerDao_Impl
        // is shared per database.
        if (stickerDao != null) {
            return stickerDao;
        } else {
            synchronized(this) {
                if(stickerDao == null) {
                    stickerDao = new StickerDao_Impl(this);
                }
                return stickerDao;
            }
        }
    }
}
