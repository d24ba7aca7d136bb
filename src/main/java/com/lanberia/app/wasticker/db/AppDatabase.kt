package com.lanberia.app.wasticker.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The app's Room database with the Pack and Sticker tables; AppDatabase_Impl implements it.
 */
@Database(entities = [StickerPack::class, Sticker::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * With version 1 and exportSchema false, Room writes no schema file for this database.
     */
    abstract fun getPackDao(): PackDao

    abstract fun getStickerDao(): StickerDao
}
