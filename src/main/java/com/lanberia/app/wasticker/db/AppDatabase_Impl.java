package com.lanberia.app.wasticker.db;

import android.content.Context;

import androidx.room.p;
import androidx.room.t;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation with two tables, Pack and Sticker, and lazily built DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile lets the unlocked fast path in the getters see a DAO once another thread has
     * published it.
     */
    public volatile PackDao packDao;
    public volatile StickerDao stickerDao;

    @Override
    public p c() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names given here are what the invalidation tracker watches; a new entity table
        // must be added here too.
        return new p(this, shadowTablesMap, _viewTables, "Pack", "Sticker");
    }

    @Override
    public androidx.sqlite.db.c d(androidx.room.j configuration) {
        // Schema version 1, checked against the two identity hashes passed after this callback.
        final t _openCallback = new t(configuration, new t.a(1) {
            @Override
            public t.b a(androidx.sqlite.db.a _db) {
                final HashMap<String, androidx.room.util.d.a> _columnsPack = new HashMap<String, androidx.room.util.d.a>(12);
                // id is the TEXT primary key (position 1), so pack ids are strings, not row ids.
                _columnsPack.put("id", new androidx.room.util.d.a("id", "TEXT", true, 1, null, 1));
                _columnsPack.put("name", new androidx.room.util.d.a("name", "TEXT", true, 0, null, 1));
                _columnsPack.put("tray_image_file", new androidx.room.util.d.a("tray_image_file", "TEXT", true, 0, null, 1));
                _columnsPack.put("url", new androidx.room.util.d.a("url", "TEXT", true, 0, null, 1));
                _columnsPack.put("size", new androidx.room.util.d.a("size", "INTEGER", true, 0, null, 1));
                // The is_ flags are stored as INTEGER, the way SQLite holds booleans.
                _columnsPack.put("is_new", new androidx.room.util.d.a("is_new", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_animated", new androidx.room.util.d.a("is_animated", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_locked", new androidx.room.util.d.a("is_locked", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_favorite", new androidx.room.util.d.a("is_favorite", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_active", new androidx.room.util.d.a("is_active", "INTEGER", true, 0, null, 1));
                _columnsPack.put("is_added", new androidx.room.util.d.a("is_added", "INTEGER", true, 0, null, 1));
                _columnsPack.put("datetime", new androidx.room.util.d.a("datetime", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysPack = new HashSet<androidx.room.util.d.b>(0);
                final HashSet<androidx.room.util.d.d_2> _indicesPack = new HashSet<androidx.room.util.d.d_2>(0);
                final androidx.room.util.d _infoPack = new androidx.room.util.d("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
                final androidx.room.util.d _existingPack = androidx.room.util.d.a(_db, "Pack");
                // The Sticker table is not checked when Pack already fails, so only the first
                // mismatch is reported.
                if (!_infoPack.equals(_existingPack)) {
                    return new t.b(false, "Pack(com.lanberia.app.wasticker.db.Pack).\n"
                            + " Expected:\n" + _infoPack + "\n"
                            + " Found:\n" + _existingPack);
                }
                final HashMap<String, androidx.room.util.d.a> _columnsSticker = new HashMap<String, androidx.room.util.d.a>(7);
                // Sticker id is an INTEGER primary key, unlike Pack's TEXT id.
                _columnsSticker.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                // pack_id has no foreign key or index, so deleting a pack leaves its stickers in
                // place, and lookups by pack scan the table.
                _columnsSticker.put("pack_id", new androidx.room.util.d.a("pack_id", "TEXT", true, 0, null, 1));
                _columnsSticker.put("name", new androidx.room.util.d.a("name", "TEXT", true, 0, null, 1));
                _columnsSticker.put("type", new androidx.room.util.d.a("type", "TEXT", true, 0, null, 1));
                _columnsSticker.put("emojis", new androidx.room.util.d.a("emojis", "TEXT", true, 0, null, 1));
                _columnsSticker.put("url", new androidx.room.util.d.a("url", "TEXT", true, 0, null, 1));
                _columnsSticker.put("position", new androidx.room.util.d.a("position", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysSticker = new HashSet<androidx.room.util.d.b>(0);
                final HashSet<androidx.room.util.d.d_2> _indicesSticker = new HashSet<androidx.room.util.d.d_2>(0);
                final androidx.room.util.d _infoSticker = new androidx.room.util.d("Sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
                final androidx.room.util.d _existingSticker = androidx.room.util.d.a(_db, "Sticker");
                if (!_infoSticker.equals(_existingSticker)) {
                    return new t.b(false, "Sticker(com.lanberia.app.wasticker.db.Sticker).\n"
                            + " Expected:\n" + _infoSticker + "\n"
                            + " Found:\n" + _existingSticker);
                }
                // Both tables matched, so opening goes ahead.
                return new t.b(true, null);
            }
        }, "00daf1f550fbc6c4ef14cd9623708b24", "d3e0a7c1178612b790053f87618f5fe6");
        final Context context = configuration.b;
        final String name = configuration.c;
        // The open helper needs a context; without one the database cannot be opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory must be the framework one; the helper is built directly below.
        final androidx.sqlite.db.framework.c factory = (androidx.sqlite.db.framework.c) configuration.a;
        // The final false is passed straight to the helper constructor.
        return new androidx.sqlite.db.framework.b(context, name, _openCallback, false);
    }

    @Override
    public List<androidx.room.migration.b> e(
            Map<Class<? extends androidx.room.migration.a>, androidx.room.migration.a> autoMigrationSpecs) {
        // No auto-migrations are defined, so any schema change needs a manual migration or a
        // version bump with fallback.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends androidx.room.migration.a>> f() {
        final HashSet<Class<? extends androidx.room.migration.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.a>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // Both DAOs are listed with no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PackDao.class, Collections.emptyList());
        _typeConvertersMap.put(StickerDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the lock is only taken the first time, and the check is repeated
     * inside it so two threads never build two DAOs.
     */
    @Override
    public PackDao getPackDao() {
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
