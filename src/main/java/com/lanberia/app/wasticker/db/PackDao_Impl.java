/*
 * Reads and writes sticker pack rows in the Pack table and attaches to each pack its rows from the
 * Sticker table. Writes go through one insert adapter, one delete adapter and two update
 * statements, all built once in the constructor, and each write runs inside its own database
 * transaction. The queries that return packs with stickers do two passes over the Pack cursor: the
 * first collects every pack id into a map of empty lists, fetchStickers fills those lists with a
 * single IN query, and the second pass builds the PackWithStickers objects. The LiveData queries
 * rerun that whole sequence whenever the Sticker or Pack table changes, while the plain methods
 * run once on the calling thread.
 */
package com.lanberia.app.wasticker.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.b;
import androidx.room.util.c;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete PackDao whose adapters and statements are created once per instance and reused by every
 * call, so all of them are tied to the single database passed to the constructor.
 */
public final class PackDao_Impl extends PackDao{

    /**
     * Every query, transaction and thread check in this class goes through this database, and the
     * four adapters and statements below are bound to it as well.
     */
    public final RoomDatabase database;
    /**
     * Upserts whole Pack rows; because the SQL is INSERT OR REPLACE, a pack whose id already
     * exists replaces the stored row instead of failing.
     */
    public final EntityInsertionAdapter<StickerPack> insertionAdapter;
    /**
     * Used only for deletion here; its query matches on id, so every other field of the pack
     * passed in is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<StickerPack> deletionAdapter;
    /**
     * Reused compiled update for the favorite flag; each use must acquire it and hand it back with
     * release, which setFavorite does in its finally block.
     */
    public final SharedSQLiteStatement setFavoriteStatement;
    /**
     * Reused compiled update that can only set is_added to 1; nothing in this class sets it back
     * to 0.
     */
    public final SharedSQLiteStatement setAddedStatement;


    public PackDao_Impl(final RoomDatabase database) {
        this.database = database;
        // Binds a StickerPack into the twelve placeholders of the insert; insertPacks passes it a
        // whole list and it runs the statement once per pack.
        this.insertionAdapter = new EntityInsertionAdapter<StickerPack>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind below, so
                // adding or moving a column means renumbering every bind call to match.
                return "INSERT OR REPLACE INTO `Pack` (`id`,`name`,`tray_image_file`,`url`,`size`,`is_new`,`is_animated`,`is_locked`,`is_favorite`,`is_active`,`is_added`,`datetime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, StickerPack value) {
                // Each of the four text fields binds SQL NULL explicitly when its getter returns
                // null, rather than passing null to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getTrayImageFile() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTrayImageFile());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                // Size is widened to a long for binding; the readers below take it back with
                // getInt.
                stmt.bindLong(5, value.getSize());
                // Booleans are stored as 1 or 0; the readers below treat any nonzero value as
                // true, so a stored 2 would also read back as true.
                stmt.bindLong(6, value.isNew() ? 1 : 0);
                stmt.bindLong(7, value.isAnimated() ? 1 : 0);
                stmt.bindLong(8, value.isLocked() ? 1 : 0);
                stmt.bindLong(9, value.isFavorite() ? 1 : 0);
                stmt.bindLong(10, value.isActive() ? 1 : 0);
                stmt.bindLong(11, value.isAdded() ? 1 : 0);
                // Stored as a long; getFavoritePacks and getActivePacks sort by this column,
                // largest value first.
                stmt.bindLong(12, value.getDatetime());
            }
        };
        // Builds the delete-by-id statement that deletePack runs through handle.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StickerPack>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Pack` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, StickerPack value) {
                // A null id binds NULL, and in SQL `id = NULL` is never true, so such a pack
                // deletes no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Update with two placeholders that setFavorite fills in order: the flag first, then the
        // id.
        this.setFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the 1 or 0 flag and placeholder 2 is the pack id; swapping the
                // bind order in setFavorite would match no row.
                String query = "UPDATE Pack SET is_favorite = ? WHERE id = ?";
                return query;
            }
        };
        // Update with a single placeholder for the id; the new value is fixed in the SQL.
        this.setAddedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The value 1 is written literally, so only the id is bound.
                String query = "UPDATE Pack SET is_added = 1 WHERE id = ?";
                return query;
            }
        };
    }

    /**
     * Observable list of packs that are both favorite and active, each with its stickers, newest
     * datetime first.
     */
    @Override
    public LiveData<List<PackWithStickers>> getFavoritePacks() {
        final String _sql = "SELECT * FROM Pack WHERE is_favorite = 1 AND is_active = 1  ORDER BY datetime DESC";
        // The pooled query is acquired once for the life of the LiveData, with zero arguments, and
        // is only released in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Listing both tables means a change to either a pack row or a sticker row reruns the
        // callable; the true flag asks the tracker to run the computation inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"Sticker", "Pack"}, true, new Callable<List<PackWithStickers>>() {
            @Override
            public List<PackWithStickers> call() throws Exception {
                // The transaction spans the Pack read and the Sticker read in fetchStickers, so
                // both passes see the same database state.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The inner finally closes this cursor and the outer finally ends the
                    // transaction, so both happen even if mapping a row throws.
                    final Cursor _cursor = c.a(database, _statement, true, null);
                    try {
                        // Every column index is computed once here and then reused for every row
                        // in both passes.
                        final int _cursorIndexOfId = b.b(_cursor, "id");
                        final int _cursorIndexOfName = b.b(_cursor, "name");
                        final int _cursorIndexOfTrayImageFile = b.b(_cursor, "tray_image_file");
                        final int _cursorIndexOfUrl = b.b(_cursor, "url");
                        final int _cursorIndexOfSize = b.b(_cursor, "size");
                        final int _cursorIndexOfNew = b.b(_cursor, "is_new");
                        final int _cursorIndexOfAnimated = b.b(_cursor, "is_animated");
                        final int _cursorIndexOfLocked = b.b(_cursor, "is_locked");
                        final int _cursorIndexOfFavorite = b.b(_cursor, "is_favorite");
                        final int _cursorIndexOfActive = b.b(_cursor, "is_active");
                        final int _cursorIndexOfAdded = b.b(_cursor, "is_added");
                        final int _cursorIndexOfDatetime = b.b(_cursor, "datetime");
                        // Maps each pack id to the list that will hold that pack's stickers; the
                        // same list objects are later wrapped into the results.
                        final androidx.collection.ArrayMap<String, ArrayList<Sticker>> _collectionStickers = new androidx.collection.ArrayMap<String, ArrayList<Sticker>>();
                        // First pass: one empty list per distinct id, so two rows with the same id
                        // would share one list.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<Sticker> _tmpStickersCollection = _collectionStickers.get(_tmpKey);
                            if (_tmpStickersCollection == null) {
                                _tmpStickersCollection = new ArrayList<Sticker>();
                                _collectionStickers.put(_tmpKey, _tmpStickersCollection);
                            }
                        }
                        // Rewinds to before the first row; without it the second loop's first
                        // moveToNext would return false and the result would be empty.
                        _cursor.moveToPosition(-1);
                        // Must run after the first pass and before the second, because it fills
                        // the lists in place and the second pass only wraps them.
                        fetchStickers(_collectionStickers);
                        // Sized to the row count since every row yields exactly one item.
                        final List<PackWithStickers> _result = new ArrayList<PackWithStickers>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final PackWithStickers _item;
                            final StickerPack _tmpPack;
                            // A pack object is built unless all twelve columns are NULL; in that
                            // case the item carries a null pack but still gets a sticker list.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTrayImageFile) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfAnimated) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfDatetime))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpTrayImageFile;
                                if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
                                    _tmpTrayImageFile = null;
                                } else {
                                    _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
                                }
                                final String _tmpUrl;
                                if (_cursor.isNull(_cursorIndexOfUrl)) {
                                    _tmpUrl = null;
                                } else {
                                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                                }
                                final int _tmpSize;
                                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                                final boolean _tmpIsNew;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfNew);
                                // Nonzero means true: a stored 1 gives true and a stored 0 gives
                                // false.
                                _tmpIsNew = _tmp != 0;
                                final boolean _tmpIsAnimated;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfAnimated);
                                _tmpIsAnimated = _tmp_1 != 0;
                                final boolean _tmpIsLocked;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfLocked);
                                _tmpIsLocked = _tmp_2 != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
                                _tmpIsFavorite = _tmp_3 != 0;
                                final boolean _tmpIsActive;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
                                _tmpIsActive = _tmp_4 != 0;
                                final boolean _tmpIsAdded;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfAdded);
                                _tmpIsAdded = _tmp_5 != 0;
                                final long _tmpDatetime;
                                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                                _tmpPack = new StickerPack(_tmpId,_tmpName,_tmpTrayImageFile,_tmpUrl,_tmpSize,_tmpIsNew,_tmpIsAnimated,_tmpIsLocked,_tmpIsFavorite,_tmpIsActive,_tmpIsAdded,_tmpDatetime);
                            }  else  {
                                _tmpPack = null;
                            }
                            // Looks up the list fetchStickers filled for this row's id; if none is
                            // found a new empty list is used, so each item's list is never null.
                            ArrayList<Sticker> _tmpStickersCollection = _collectionStickers.get(_cursor.getString(_cursorIndexOfId));
                            if (_tmpStickersCollection == null) {
                                _tmpStickersCollection = new ArrayList<Sticker>();
                            }
                            _item = new PackWithStickers(_tmpPack,_tmpStickersCollection);
                            _result.add(_item);
                        }
                        // Marks the transaction successful so endTransaction commits it; if
                        // anything above throws, this line is skipped and the transaction is
                        // rolled back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // Returns the pooled query when the callable is garbage collected, since the LiveData
            // may rerun the same bound query any number of times before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking single-pack read with no sticker join and no transaction; it returns the first
     * matching row or null.
     */
    @Override
    public StickerPack getPack(String packId) {
        final String _sql = "SELECT * FROM Pack WHERE id = ?";
        // Acquired with one argument slot for the id bound just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, packId);
        // Throws when called on the main thread unless the database was configured to allow
        // main-thread queries, so callers must run this on a background thread.
        database.assertNotMainThread();
        final Cursor _cursor = c.a(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.b(_cursor, "id");
            final int _cursorIndexOfName = b.b(_cursor, "name");
            final int _cursorIndexOfTrayImageFile = b.b(_cursor, "tray_image_file");
            final int _cursorIndexOfUrl = b.b(_cursor, "url");
            final int _cursorIndexOfSize = b.b(_cursor, "size");
            final int _cursorIndexOfNew = b.b(_cursor, "is_new");
            final int _cursorIndexOfAnimated = b.b(_cursor, "is_animated");
            final int _cursorIndexOfLocked = b.b(_cursor, "is_locked");
            final int _cursorIndexOfFavorite = b.b(_cursor, "is_favorite");
            final int _cursorIndexOfActive = b.b(_cursor, "is_active");
            final int _cursorIndexOfAdded = b.b(_cursor, "is_added");
            final int _cursorIndexOfDatetime = b.b(_cursor, "datetime");
            final StickerPack _result;
            // Only the first row is read; when no row has this id the method returns null.
            if(_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTrayImageFile;
                if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
                    _tmpTrayImageFile = null;
                } else {
                    _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                final boolean _tmpIsNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNew);
                _tmpIsNew = _tmp != 0;
                final boolean _tmpIsAnimated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAnimated);
                _tmpIsAnimated = _tmp_1 != 0;
                final boolean _tmpIsLocked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLocked);
                _tmpIsLocked = _tmp_2 != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpIsFavorite = _tmp_3 != 0;
                final boolean _tmpIsActive;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
                _tmpIsActive = _tmp_4 != 0;
                final boolean _tmpIsAdded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAdded);
                _tmpIsAdded = _tmp_5 != 0;
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);

                _result = new StickerPack(_tmpId,_tmpName,_tmpTrayImageFile,_tmpUrl,_tmpSize,_tmpIsNew,_tmpIsAnimated,_tmpIsLocked,_tmpIsFavorite,_tmpIsActive,_tmpIsAdded,_tmpDatetime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released here because this is a one-shot
            // call, unlike the LiveData queries that release in finalize.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observable single pack with its stickers, restricted to an active pack with the given id.
     */
    @Override
    public LiveData<PackWithStickers> getActivePackWithStickers(String packId) {
        // A pack that exists but has is_active 0 yields the same null value as a missing id.
        final String _sql = "SELECT * FROM Pack WHERE id = ? AND is_active = 1";
        // The query holds one bound argument for the whole life of the LiveData, so every rerun
        // looks up the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, packId);
        // Reruns on any change to either table, even changes to other packs' rows, and delivers
        // the freshly built value each time.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"Sticker", "Pack"}, true, new Callable<PackWithStickers>() {
            @Override
            public PackWithStickers call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = c.a(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = b.b(_cursor, "id");
                        final int _cursorIndexOfName = b.b(_cursor, "name");
                        final int _cursorIndexOfTrayImageFile = b.b(_cursor, "tray_image_file");
                        final int _cursorIndexOfUrl = b.b(_cursor, "url");
                        final int _cursorIndexOfSize = b.b(_cursor, "size");
                        final int _cursorIndexOfNew = b.b(_cursor, "is_new");
                        final int _cursorIndexOfAnimated = b.b(_cursor, "is_animated");
                        final int _cursorIndexOfLocked = b.b(_cursor, "is_locked");
                        final int _cursorIndexOfFavorite = b.b(_cursor, "is_favorite");
                        final int _cursorIndexOfActive = b.b(_cursor, "is_active");
                        final int _cursorIndexOfAdded = b.b(_cursor, "is_added");
                        final int _cursorIndexOfDatetime = b.b(_cursor, "datetime");
                        final androidx.collection.ArrayMap<String, ArrayList<Sticker>> _collectionStickers = new androidx.collection.ArrayMap<String, ArrayList<Sticker>>();
                        // First pass: registers the id of each matching row, at most one in
                        // practice since the query filters on id.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<Sticker> _tmpStickersCollection = _collectionStickers.get(_tmpKey);
                            if (_tmpStickersCollection == null) {
                                _tmpStickersCollection = new ArrayList<Sticker>();
                                _collectionStickers.put(_tmpKey, _tmpStickersCollection);
                            }
                        }
                        // Rewinds so that moveToFirst below and the map built above refer to the
                        // same rows.
                        _cursor.moveToPosition(-1);
                        // Fills the list for this pack before the result is built, so the item
                        // wraps an already filled list.
                        fetchStickers(_collectionStickers);
                        final PackWithStickers _result;
                        // Only the first row becomes the result; any further row is ignored.
                        if (_cursor.moveToFirst()) {
                            final StickerPack _tmpPack;
                            // The same all-columns-null rule as in the list queries decides
                            // between a built pack and a null one.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTrayImageFile) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfAnimated) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfDatetime))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpTrayImageFile;
                                if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
                                    _tmpTrayImageFile = null;
                                } else {
                                    _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
                                }
                                final String _tmpUrl;
                                if (_cursor.isNull(_cursorIndexOfUrl)) {
                                    _tmpUrl = null;
                                } else {
                                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                                }
                                final int _tmpSize;
                                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                                final boolean _tmpIsNew;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfNew);
                                _tmpIsNew = _tmp != 0;
                                final boolean _tmpIsAnimated;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfAnimated);
                                _tmpIsAnimated = _tmp_1 != 0;
                                final boolean _tmpIsLocked;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfLocked);
                                _tmpIsLocked = _tmp_2 != 0;
                                final boolean _tmpIsFavorite;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
                                _tmpIsFavorite = _tmp_3 != 0;
                                final boolean _tmpIsActive;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
                                _tmpIsActive = _tmp_4 != 0;
                                final boolean _tmpIsAdded;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfAdded);
                                _tmpIsAdded = _tmp_5 != 0;
                                final long _tmpDatetime;
                                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                                _tmpPack = new StickerPack(_tmpId,_tmpName,_tmpTrayImageFile,_tmpUrl,_tmpSize,_tmpIsNew,_tmpIsAnimated,_tmpIsLocked,_tmpIsFavorite,_tmpIsActive,_tmpIsAdded,_tmpDatetime);
                            }  else  {
                                _tmpPack = null;
                            }
                            // Falls back to a new empty list when no entry exists for this row's
                            // id, so the result's sticker list is never null.
                            ArrayList<Sticker> _tmpStickersCollection = _collectionStickers.get(_cursor.getString(_cursorIndexOfId));
                            if (_tmpStickersCollection == null) {
                                _tmpStickersCollection = new ArrayList<Sticker>();
                            }
                            _result = new PackWithStickers(_tmpPack,_tmpStickersCollection);
                        }  else  {
                            // No matching active row produces a null result, which observers
                            // receive as the LiveData value.
                            _result = null;
                        }
                        // Commits the read-only transaction; a throw above skips this and
                        // endTransaction rolls it back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query once the callable is garbage collected.
                _statement.release();
            }
        });
    }

    /**
     * Blocking read of every pack with its stickers, regardless of the active or favorite flags
     * and with no ORDER BY, so row order is left to SQLite.
     */
    @Override
    public List<PackWithStickers> getAllPacks() {
        final String _sql = "SELECT * FROM Pack";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        // The explicit transaction keeps the Pack read and the Sticker read in fetchStickers
        // consistent with each other.
        database.beginTransaction();
        try {
            final Cursor _cursor = c.a(database, _statement, true, null);
            try {
                final int _cursorIndexOfId = b.b(_cursor, "id");
                final int _cursorIndexOfName = b.b(_cursor, "name");
                final int _cursorIndexOfTrayImageFile = b.b(_cursor, "tray_image_file");
                final int _cursorIndexOfUrl = b.b(_cursor, "url");
                final int _cursorIndexOfSize = b.b(_cursor, "size");
                final int _cursorIndexOfNew = b.b(_cursor, "is_new");
                final int _cursorIndexOfAnimated = b.b(_cursor, "is_animated");
                final int _cursorIndexOfLocked = b.b(_cursor, "is_locked");
                final int _cursorIndexOfFavorite = b.b(_cursor, "is_favorite");
                final int _cursorIndexOfActive = b.b(_cursor, "is_active");
                final int _cursorIndexOfAdded = b.b(_cursor, "is_added");
                final int _cursorIndexOfDatetime = b.b(_cursor, "datetime");
                final androidx.collection.ArrayMap<String, ArrayList<Sticker>> _collectionStickers = new androidx.collection.ArrayMap<String, ArrayList<Sticker>>();
                // First pass: one empty list per distinct pack id.
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfId);
                    ArrayList<Sticker> _tmpStickersCollection = _collectionStickers.get(_tmpKey);
                    if (_tmpStickersCollection == null) {
                        _tmpStickersCollection = new ArrayList<Sticker>();
                        _collectionStickers.put(_tmpKey, _tmpStickersCollection);
                    }
                }
                // Rewinds so the second loop starts at the first row again.
                _cursor.moveToPosition(-1);
                // Populates the lists in place before the second pass wraps them.
                fetchStickers(_collectionStickers);
                final List<PackWithStickers> _result = new ArrayList<PackWithStickers>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final PackWithStickers _item_1;
                    final StickerPack _tmpPack_1;
                    // A row whose twelve columns are all NULL still produces an item, with a null
                    // pack.
                    if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTrayImageFile) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfAnimated) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfDatetime))) {
                        final String _tmpId_1;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName_1;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName_1 = null;
                        } else {
                            _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpTrayImageFile_1;
                        if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
                            _tmpTrayImageFile_1 = null;
                        } else {
                            _tmpTrayImageFile_1 = _cursor.getString(_cursorIndexOfTrayImageFile);
                        }
                        final String _tmpUrl_1;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl_1 = null;
                        } else {
                            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final int _tmpSize_1;
                        _tmpSize_1 = _cursor.getInt(_cursorIndexOfSize);
                        final boolean _tmpIsNew_1;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfNew);
                        _tmpIsNew_1 = _tmp_6 != 0;
                        final boolean _tmpIsAnimated_1;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfAnimated);
                        _tmpIsAnimated_1 = _tmp_7 != 0;
                        final boolean _tmpIsLocked_1;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfLocked);
                        _tmpIsLocked_1 = _tmp_8 != 0;
                        final boolean _tmpIsFavorite_1;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
                        _tmpIsFavorite_1 = _tmp_9 != 0;
                        final boolean _tmpIsActive_1;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpIsActive_1 = _tmp_10 != 0;
                        final boolean _tmpIsAdded_1;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfAdded);
                        _tmpIsAdded_1 = _tmp_11 != 0;
                        final long _tmpDatetime_1;
                        _tmpDatetime_1 = _cursor.getLong(_cursorIndexOfDatetime);
                        _tmpPack_1 = new StickerPack(_tmpId_1,_tmpName_1,_tmpTrayImageFile_1,_tmpUrl_1,_tmpSize_1,_tmpIsNew_1,_tmpIsAnimated_1,_tmpIsLocked_1,_tmpIsFavorite_1,_tmpIsActive_1,_tmpIsAdded_1,_tmpDatetime_1);
                    }  else  {
                        _tmpPack_1 = null;
                    }
                    // Looks up the filled list by the same id column used as the key in the first
                    // pass.
                    ArrayList<Sticker> _tmpStickersCollection_1 = _collectionStickers.get(_cursor.getString(_cursorIndexOfId));
                    if (_tmpStickersCollection_1 == null) {
                        _tmpStickersCollection_1 = new ArrayList<Sticker>();
                    }
                    _item_1 = new PackWithStickers(_tmpPack_1,_tmpStickersCollection_1);
                    _result.add(_item_1);
                }
                // Marks success so endTransaction commits instead of rolling back.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Released here because this method runs its query only once.
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Observable list of all active packs with their stickers, newest datetime first; unlike
     * getFavoritePacks it does not filter on is_favorite.
     */
    @Override
    public LiveData<List<PackWithStickers>> getActivePacks() {
        final String _sql = "SELECT * FROM Pack WHERE is_active = 1 ORDER BY datetime DESC";
        // Acquired with zero arguments and kept until the callable is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches both tables, so toggling a pack flag or editing a sticker reruns the whole
        // two-pass read.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"Sticker", "Pack"}, true, new Callable<List<PackWithStickers>>() {
            @Override
            public List<PackWithStickers> call() throws Exception {
                // Opens the transaction that spans both the Pack and Sticker reads.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = c.a(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = b.b(_cursor, "id");
                        final int _cursorIndexOfName = b.b(_cursor, "name");
                        final int _cursorIndexOfTrayImageFile = b.b(_cursor, "tray_image_file");
                        final int _cursorIndexOfUrl = b.b(_cursor, "url");
                        final int _cursorIndexOfSize = b.b(_cursor, "size");
                        final int _cursorIndexOfNew = b.b(_cursor, "is_new");
                        final int _cursorIndexOfAnimated = b.b(_cursor, "is_animated");
                        final int _cursorIndexOfLocked = b.b(_cursor, "is_locked");
                        final int _cursorIndexOfFavorite = b.b(_cursor, "is_favorite");
                        final int _cursorIndexOfActive = b.b(_cursor, "is_active");
                        final int _cursorIndexOfAdded = b.b(_cursor, "is_added");
                        final int _cursorIndexOfDatetime = b.b(_cursor, "datetime");
                        final androidx.collection.ArrayMap<String, ArrayList<Sticker>> _collectionStickers = new androidx.collection.ArrayMap<String, ArrayList<Sticker>>();
                        // First pass: builds the id-to-list map that fetchStickers will fill.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<Sticker> _tmpStickersCollection = _collectionStickers.get(_tmpKey);
                            if (_tmpStickersCollection == null) {
                                _tmpStickersCollection = new ArrayList<Sticker>();
                                _collectionStickers.put(_tmpKey, _tmpStickersCollection);
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place before they are attached to items.
                        fetchStickers(_collectionStickers);
                        // One item per cursor row, so the row count is the final size.
                        final List<PackWithStickers> _result = new ArrayList<PackWithStickers>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final PackWithStickers _item_1;
                            final StickerPack _tmpPack_1;
                            // Builds the pack unless all twelve columns are NULL.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTrayImageFile) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfAnimated) && _cursor.isNull(_cursorIndexOfLocked) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfDatetime))) {
                                final String _tmpId_1;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpName_1;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName_1 = null;
                                } else {
                                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpTrayImageFile_1;
                                if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
                                    _tmpTrayImageFile_1 = null;
                                } else {
                                    _tmpTrayImageFile_1 = _cursor.getString(_cursorIndexOfTrayImageFile);
                                }
                                final String _tmpUrl_1;
                                if (_cursor.isNull(_cursorIndexOfUrl)) {
                                    _tmpUrl_1 = null;
                                } else {
                                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl);
                                }
                                final int _tmpSize_1;
                                _tmpSize_1 = _cursor.getInt(_cursorIndexOfSize);
                                final boolean _tmpIsNew_1;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfNew);
                                _tmpIsNew_1 = _tmp_6 != 0;
                                final boolean _tmpIsAnimated_1;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfAnimated);
                                _tmpIsAnimated_1 = _tmp_7 != 0;
                                final boolean _tmpIsLocked_1;
                                final int _tmp_8;
                                _tmp_8 = _cursor.getInt(_cursorIndexOfLocked);
                                _tmpIsLocked_1 = _tmp_8 != 0;
                                final boolean _tmpIsFavorite_1;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfFavorite);
                                _tmpIsFavorite_1 = _tmp_9 != 0;
                                final boolean _tmpIsActive_1;
                                final int _tmp_10;
                                _tmp_10 = _cursor.getInt(_cursorIndexOfActive);
                                _tmpIsActive_1 = _tmp_10 != 0;
                                final boolean _tmpIsAdded_1;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfAdded);
                                _tmpIsAdded_1 = _tmp_11 != 0;
                                final long _tmpDatetime_1;
                                _tmpDatetime_1 = _cursor.getLong(_cursorIndexOfDatetime);
                                _tmpPack_1 = new StickerPack(_tmpId_1,_tmpName_1,_tmpTrayImageFile_1,_tmpUrl_1,_tmpSize_1,_tmpIsNew_1,_tmpIsAnimated_1,_tmpIsLocked_1,_tmpIsFavorite_1,_tmpIsActive_1,_tmpIsAdded_1,_tmpDatetime_1);
                            }  else  {
                                _tmpPack_1 = null;
                            }
                            // A new empty list is used when fetchStickers left no entry for this
                            // id.
                            ArrayList<Sticker> _tmpStickersCollection_1 = _collectionStickers.get(_cursor.getString(_cursorIndexOfId));
                            if (_tmpStickersCollection_1 == null) {
                                _tmpStickersCollection_1 = new ArrayList<Sticker>();
                            }
                            _item_1 = new PackWithStickers(_tmpPack_1,_tmpStickersCollection_1);
                            _result.add(_item_1);
                        }
                        // Commits the read transaction; skipped on a throw, which leads to
                        // rollback.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query when the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Blocking read of active packs as plain StickerPack objects with no stickers, no transaction
     * and no ORDER BY.
     */
    @Override
    public List<StickerPack> getActivePackList() {
        final String _sql = "SELECT * FROM Pack WHERE is_active = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotMainThread();
        // The false argument, unlike the true used by the sticker-joining queries, matches the
        // absence of a transaction here.
        final Cursor _cursor = c.a(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.b(_cursor, "id");
            final int _cursorIndexOfName = b.b(_cursor, "name");
            final int _cursorIndexOfTrayImageFile = b.b(_cursor, "tray_image_file");
            final int _cursorIndexOfUrl = b.b(_cursor, "url");
            final int _cursorIndexOfSize = b.b(_cursor, "size");
            final int _cursorIndexOfNew = b.b(_cursor, "is_new");
            final int _cursorIndexOfAnimated = b.b(_cursor, "is_animated");
            final int _cursorIndexOfLocked = b.b(_cursor, "is_locked");
            final int _cursorIndexOfFavorite = b.b(_cursor, "is_favorite");
            final int _cursorIndexOfActive = b.b(_cursor, "is_active");
            final int _cursorIndexOfAdded = b.b(_cursor, "is_added");
            final int _cursorIndexOfDatetime = b.b(_cursor, "datetime");
            // Every row becomes a StickerPack; this method has no all-columns-null check, so it
            // never adds a null element.
            final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StickerPack _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpTrayImageFile;
                if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
                    _tmpTrayImageFile = null;
                } else {
                    _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final int _tmpSize;
                _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                final boolean _tmpIsNew;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNew);
                // Any nonzero stored value reads as true.
                _tmpIsNew = _tmp != 0;
                final boolean _tmpIsAnimated;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAnimated);
                _tmpIsAnimated = _tmp_1 != 0;
                final boolean _tmpIsLocked;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLocked);
                _tmpIsLocked = _tmp_2 != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpIsFavorite = _tmp_3 != 0;
                final boolean _tmpIsActive;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
                _tmpIsActive = _tmp_4 != 0;
                final boolean _tmpIsAdded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAdded);
                _tmpIsAdded = _tmp_5 != 0;
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                _item = new StickerPack(_tmpId,_tmpName,_tmpTrayImageFile,_tmpUrl,_tmpSize,_tmpIsNew,_tmpIsAnimated,_tmpIsLocked,_tmpIsFavorite,_tmpIsActive,_tmpIsAdded,_tmpDatetime);
                _result.add(_item);
            }
            // An empty table or no active pack yields an empty list, not null.
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Wraps the parent's updatePacks in one transaction, so its writes through this database are
     * committed together or not at all.
     */
    @Override
    public void updatePacks(List<StickerPack> stickers, List<StickerPack> featuredPack, List<StickerPack> communityPacks) {
        database.assertNotSuspendingTransaction();
        // Any writes the parent makes join this transaction and become visible to LiveData
        // observers only after it ends.
        database.beginTransaction();
        try {
            super.updatePacks(stickers, featuredPack, communityPacks);
            // If the parent throws, this line is skipped and endTransaction rolls back every write
            // made inside the call.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets is_added to 1 for one pack id inside a short transaction.
     */
    @Override
    public void setAdded(String id) {
        database.assertNotMainThread();
        // Takes the shared compiled statement; the finally block hands it back even if the update
        // throws.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = setAddedStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The affected-row count is discarded, so an unknown id silently changes nothing.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes after endTransaction so the statement is reused only once this write
            // has finished.
            setAddedStatement.release(_stmt);
        }
    }

    /**
     * Writes the favorite flag as 1 or 0 for one pack id in its own transaction.
     */
    @Override
    public void setFavorite(String id, boolean isFavorite) {
        database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the flag, e.g. true binds 1 and false binds 0, matching the 1 tested by
        // getFavoritePacks.
        _stmt.bindLong(_argIndex, isFavorite ? 1 : 0);
        _argIndex = 2;
        // Placeholder 2 is the id in the WHERE clause.
        _stmt.bindString(_argIndex, id);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An id with no row updates nothing and raises no error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Gives the shared statement back for the next call.
            setFavoriteStatement.release(_stmt);
        }
    }

    /**
     * The row is matched only by id.
     */
    public void deletePack(final StickerPack sp) {
        // Only the id of sp is bound, so any other field values in sp have no effect; a pack whose
        // id is absent deletes nothing.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The delete runs inside this transaction and is committed by the next line.
            deletionAdapter.handle(sp);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a list of packs in a single transaction, so either every row in the list is written
     * or, if one insert throws, none of them are kept.
     */
    public void insertPacks(final List<? extends StickerPack> stickerPacks) {
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the INSERT OR REPLACE once per pack; an empty list commits a transaction with
            // no writes.
            insertionAdapter.insert(stickerPacks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Fills each list in the map with the Sticker rows whose pack_id equals that list's key; it
     * returns nothing and changes only the lists inside the map.
     */
    public final void fetchStickers(
            final androidx.collection.ArrayMap<String, ArrayList<Sticker>> _map) {
        // The key set drives both the placeholder count and the binding order below, so both loops
        // follow the same key order.
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys no query is built, since an empty IN list would be invalid SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // check if the size is too big, if so divide;
        if(_map.size() > 999) {
            // Splits large maps into chunks of at most 999 keys, the classic SQLite default limit
            // on host parameters in one statement; e.g. 2500 keys run as chunks of 999, 999 and
            // 502.
            androidx.collection.ArrayMap<String, ArrayList<Sticker>> __tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Sticker>>(999);
            int __frame = 0;
            int __totalIndex = 0;
            // divide the map into small maps
            final int __mapKeySetSize = _map.size();
            while(__totalIndex < __mapKeySetSize) {
                // Each chunk shares the caller's list objects rather than copies, so stickers
                // added while processing a chunk land in the caller's lists.
                __tmpInnerMap.put(_map.keyAt(__totalIndex), _map.valueAt(__totalIndex));
                __totalIndex++;
                __frame++;
                // When a chunk reaches 999 keys it is queried by a recursive call, which takes the
                // non-splitting path since its size is not above 999.
                if(__frame == 999) {
                    // process the frame
                    fetchStickers(__tmpInnerMap);
                    // next frame
                    __tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Sticker>>(999);
                    // Starts counting the next chunk from zero.
                    __frame = 0;
                }
            }
            // process the last frame
            if(__frame > 0) {
                // Queries the last partial chunk, e.g. the final 502 keys of 2500; when the total
                // is an exact multiple of 999 there is none.
                fetchStickers(__tmpInnerMap);
            }
            // Returns so the oversized map itself is never sent as one query.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The columns are named explicitly in this order, which is what makes the fixed indices 0
        // through 6 below valid.
        _stringBuilder.append("SELECT `id`,`pack_id`,`name`,`type`,`emojis`,`url`,`position` FROM `Sticker` WHERE `pack_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // one placeholder per pack id
        for (int _i = 0; _i < _inputSize; _i++) {
            // One placeholder per key with commas only between them, e.g. three keys give `IN
            // (?,?,?)`.
            _stringBuilder.append("?");
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key; there are no other parameters in the SQL.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key binds NULL, and since `pack_id IN (NULL)` is never true, its list stays
            // empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The false argument, as in the other single-query reads, is passed without a cursor
        // cancellation signal.
        final Cursor _cursor = c.a(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.b.a(_cursor, "pack_id");
            // If the pack_id column index comes back as -1, the method returns without filling any
            // list; the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed indices instead of lookups by name, valid only while the SELECT list above
            // keeps this exact order.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfPackId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfType = 3;
            final int _cursorIndexOfEmojis = 4;
            final int _cursorIndexOfUrl = 5;
            final int _cursorIndexOfPosition = 6;
            while(_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose pack_id is not a key in this map are skipped.
                final ArrayList<Sticker> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final Sticker _item_1;
                    final long _tmpId;
                    // The sticker id is read as a long, and a NULL here is not checked for.
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpPackId;
                    if (_cursor.isNull(_cursorIndexOfPackId)) {
                        _tmpPackId = null;
                    } else {
                        _tmpPackId = _cursor.getString(_cursorIndexOfPackId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final String _tmpEmojis;
                    if (_cursor.isNull(_cursorIndexOfEmojis)) {
                        _tmpEmojis = null;
                    } else {
                        _tmpEmojis = _cursor.getString(_cursorIndexOfEmojis);
                    }
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final int _tmpPosition;
                    // Position is read as a plain int and stored on the sticker; it does not
                    // affect the order of the list.
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    _item_1 = new Sticker(_tmpId,_tmpPackId,_tmpName,_tmpType,_tmpEmojis,_tmpUrl,_tmpPosition);
                    // Stickers are appended in cursor order, and the query has no ORDER BY, so
                    // that order is left to SQLite.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every path out of the try, including the early return when
            // the pack_id index is -1.
            _cursor.close();
        }
    }
}
