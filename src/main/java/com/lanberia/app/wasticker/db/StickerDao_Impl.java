/*
 * Room's implementation of StickerDao over the Sticker table. The constructor builds one insert
 * adapter and one delete-by-id adapter that are reused for every call. getStickersByPackId reads
 * every row of one pack into Sticker objects. delete, insertAll and replace each wrap their work
 * in a transaction on the shared database, with replace running the superclass body inside its
 * transaction.
 */
package com.lanberia.app.wasticker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class StickerDao_Impl extends StickerDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker;

    public final androidx.room.EntityDeletionOrUpdateAdapter<Sticker> __deletionAdapterOfSticker;

    public StickerDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSticker = new EntityInsertionAdapter<Sticker>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // autoincrement id. Any other id is kept and, under OR REPLACE, overwrites the row
                // already holding it. A Sticker with id 0 is inserted fresh; one with id 5
                // replaces row 5.
                return "INSERT OR REPLACE INTO `Sticker` (`id`,`pack_id`,`name`,`type`,`emojis`,`url`,`position`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Sticker entity) {
                // Bind indexes are 1-based and follow the column list in createQuery: id 1,
                // pack_id 2, name 3, type 4, emojis 5, url 6, position 7.
                statement.bindLong(1, entity.getId());
                // A null string binds NULL. These columns are NOT NULL with no default, so SQLite
                // aborts such an insert even under OR REPLACE.
                if (entity.getPackId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPackId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getType());
                }
                if (entity.getEmojis() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getEmojis());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                statement.bindLong(7, entity.getPosition());
            }
        };
        this.__deletionAdapterOfSticker = new androidx.room.EntityDeletionOrUpdateAdapter<Sticker>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Sticker` WHERE `id` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Sticker entity) {
                // Only the primary key is bound, so deletion matches by id alone. A sticker whose
                // id is not in the table deletes nothing.
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public List<Sticker> getStickersByPackId(final String packId) {
        // The lower-case table name works because SQLite matches table names without regard to
        // case. There is no ORDER BY, so rows come in whatever order SQLite returns them; position
        // is not used to sort.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sticker WHERE pack_id = ?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, packId);
        __db.assertNotMainThread();
        final Cursor _cursor = androidx.room.util.c.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.b.b(_cursor, "id");
            final int _cursorIndexOfPackId = androidx.room.util.b.b(_cursor, "pack_id");
            final int _cursorIndexOfName = androidx.room.util.b.b(_cursor, "name");
            final int _cursorIndexOfType = androidx.room.util.b.b(_cursor, "type");
            final int _cursorIndexOfEmojis = androidx.room.util.b.b(_cursor, "emojis");
            final int _cursorIndexOfUrl = androidx.room.util.b.b(_cursor, "url");
            final int _cursorIndexOfPosition = androidx.room.util.b.b(_cursor, "position");
            // The list is sized by the row count. An unknown pack id gives an empty list, never
            // null.
            final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpId;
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
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // Constructor arguments follow the column order: id, pack_id, name, type, emojis,
                // url, position.
                final Sticker _item = new Sticker(_tmpId,_tmpPackId,_tmpName,_tmpType,_tmpEmojis,_tmpUrl,_tmpPosition);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released back to Room's shared query pool
            // even when reading throws. _statement must not be touched after this.
            _cursor.close();
            _statement.release();
        }
    }

    public void delete(final Sticker sticker) {
        __db.assertNotMainThread();
        __db.assertNotSuspendingTransaction();
        // Running inside a transaction lets this call nest within an outer transaction already
        // open on the same thread.
        __db.beginTransaction();
        try {
            __deletionAdapterOfSticker.handle(sticker);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void insertAll(final List<? extends Sticker> stickers) {
        __db.assertNotMainThread();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All stickers go in within one transaction, so a failure on any row, such as a null
            // string column, rolls back the whole list.
            __insertionAdapterOfSticker.insert(stickers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replace(final List<Sticker> oldStickers, final List<Sticker> newStickers) {
        // Unlike delete and insertAll, this does not run the assertNotMainThread() check before
        // starting the transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Whatever the superclass does with the two lists commits as one unit. If it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back.
            super.replace(oldStickers, newStickers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
