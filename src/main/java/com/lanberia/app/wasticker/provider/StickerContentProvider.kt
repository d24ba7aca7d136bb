/*
 * Exposes sticker pack metadata and sticker file listings from the Room database to other apps
 * through a content provider. onCreate registers the URI patterns in uriMatcher. query sends each
 * matched code either to packCursor, which builds pack rows, or to an inline cursor of sticker
 * file names, and getType maps the same codes to MIME types. openFile serves a file from the app's
 * files directory, picked by the last two URI path segments, while insert, update and delete
 * change nothing.
 */
package com.lanberia.app.wasticker.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.room.Room

import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.db.AppDatabase

import java.io.File
import java.io.FileNotFoundException

import timber.log.Timber

class StickerContentProvider : ContentProvider() {

    /**
     * Built on first access, which happens in onCreate because its log line reads this property;
     * it needs a non-null context, so touching it before the provider is attached throws.
     */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(context!!, AppDatabase::class.java, "stickers").build()
    }

    /**
     * Filled by onCreate; the codes 1 to 4 registered there are what query and getType switch on,
     * and any unregistered URI yields NO_MATCH.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    /** all packs (list if includeStickers == true, otherwise single pack) */
    fun packCursor(uri: Uri, includeStickers: Boolean): Cursor? {
        // The key is only used in the single-pack case, but a URI with no path segments returns
        // null for both; for /metadata the last segment is the word metadata itself.
        val key = uri.lastPathSegment ?: return null
        val list = if (includeStickers) {
            database.getPackDao().getActivePackList()
        } else {
            listOf(database.getPackDao().getPack(key))
        }
        // MatrixCursor rows are filled by position, so this column order must line up with the
        // thirteen add calls below.
        return MatrixCursor(
                arrayOf(
                        "sticker_pack_identifier",
                        "sticker_pack_name",
                        "sticker_pack_publisher",
                        "sticker_pack_icon",
                        "android_play_store_link",
                        "ios_app_download_link",
                        "sticker_pack_publisher_email",
                        "sticker_pack_publisher_website",
                        "sticker_pack_privacy_policy_website",
                        "sticker_pack_license_agreement_website",
                        "image_data_version",
                        "whatsapp_will_not_cache_stickers",
                        "animated_sticker_pack"
                )
        ).apply {
            list.forEach {
                newRow().apply {
                    add(it.id)
                    add(it.name)
                    // The publisher comes from a string resource and falls back to an empty string
                    // when the provider has no context.
                    add(context?.getString(R.string.publisher) ?: "")
                    add(it.trayImageFile)
                    // The six link, email and website columns are always sent as empty strings.
                    add("")
                    add("")
                    add("")
                    add("")
                    add("")
                    add("")
                    // The image data version is fixed at 1 and the no-cache flag at 0.
                    add(1)
                    add(0)
                    // The animated flag is sent as 1 or 0 rather than a boolean.
                    add(if (it.isAnimated) 1 else 0)
                }
            }
        }.also {
            // Ties the cursor to the requested URI so that observers notified on that URI can
            // query again.
            val resolver = context?.contentResolver
            it.setNotificationUri(resolver, uri)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
            uri: Uri,
            projection: Array<out String>?,
            selection: String?,
            selectionArgs: Array<out String>?,
            sortOrder: String?
    ): Cursor? {
        Timber.d("query - $uri")
        // Unmatched URIs, and code 4, which is only meant for openFile, fall through to the final
        // return null.
        when (uriMatcher.match(uri)) {
            1 -> {
                // /metadata 	Gets a list of all of the hosted sticker packs.
                return packCursor(uri, true)
            }
            2 -> {
                // /metadata/<identifier> 	Gets the hosted sticker pack.
                return packCursor(uri, false)
            }
            3 -> {
                // /stickers/<identifier> 	Gets the list of stickers of the pack.
                val key = uri.lastPathSegment ?: return null
                return MatrixCursor(
                        arrayOf(
                                "sticker_file_name",
                                "sticker_emoji"
                        )
                ).apply {
                    // Rows come from the stickers stored under the pack id taken from the last
                    // path segment.
                    val list = database.getStickerDao().getStickersByPackId(key)
                    list.forEach {
                        newRow().apply {
                            // Name and type are joined into a file name: name cat with type webp
                            // becomes cat.webp.
                            add("${it.name}.${it.type}")
                            add("")
                        }
                    }

                }.also {
                    val resolver = context?.contentResolver
                    it.setNotificationUri(resolver, uri)
                }
            }
        }
        return null
    }

    /**
     * Updates and deletes change nothing and report -1 instead of a row count.
     */
    override fun update(
            uri: Uri,
            values: ContentValues?,
            selection: String?,
            selectionArgs: Array<out String>?
    ): Int {
        return -1
    }

    override fun onCreate(): Boolean {
        Timber.d("onCreate - ${database}")
        Timber.d("onCreate file dir - ${context!!.filesDir.path}")

        // Patterns only match this authority, and each * stands for exactly one path segment.
        uriMatcher.addURI("com.lanberia.app.wasticker.stickercontentprovider", "metadata", 1)
        uriMatcher.addURI("com.lanberia.app.wasticker.stickercontentprovider", "metadata/*", 2)
        uriMatcher.addURI("com.lanberia.app.wasticker.stickercontentprovider", "stickers/*", 3)
        uriMatcher.addURI("com.lanberia.app.wasticker.stickercontentprovider", "stickers_asset/*/*", 4)
        return true
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        Timber.d("openFile - $uri")
        // Only the last two segments count: for stickers_asset/abc/cat.webp the target is
        // filesDir/abc/cat.webp. With fewer than two segments the index goes negative and the list
        // access throws.
        val pathSegments = uri.pathSegments
        val file = pathSegments[pathSegments.size - 2]
        val fileName = pathSegments[pathSegments.size - 1]
        val filesDir = context!!.filesDir
        val target = File(filesDir, "$file/$fileName")
        // only files below the app's files dir may be opened
        if (!target.canonicalPath.startsWith(filesDir.canonicalPath + File.separator)) {
            throw FileNotFoundException(uri.toString())
        }
        // The file is opened read-only whatever mode the caller asked for.
        return ParcelFileDescriptor.open(
                target,
                ParcelFileDescriptor.MODE_READ_ONLY
        )
    }

    override fun getType(uri: Uri): String? {
        val code = uriMatcher.match(uri)
        Timber.d("getType - $uri - $code")
        return when (code) {
            // dir types mark multi-row results, item marks the single pack, and codes 4 and 5 map
            // to image types.
            1 -> "vnd.android.cursor.dir/vnd.com.lanberia.app.wasticker.stickercontentprovider.metadata"
            2 -> "vnd.android.cursor.item/vnd.com.lanberia.app.wasticker.stickercontentprovider.metadata"
            3 -> "vnd.android.cursor.dir/vnd.com.lanberia.app.wasticker.stickercontentprovider.stickers"
            4 -> "image/webp"
            5 -> "image/png"
            else -> null
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = -1


}
