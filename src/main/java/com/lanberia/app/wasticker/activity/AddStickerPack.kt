package com.lanberia.app.wasticker.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.lanberia.app.wasticker.db.StickerPack

/**
 * Asks WhatsApp to add a pack that the app's content provider serves; the result is true when
 * WhatsApp answers OK.
 */
class AddStickerPack : ActivityResultContract<StickerPack, Boolean>() {

    override fun createIntent(context: Context, input: StickerPack): Intent {
        return Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
            .putExtra("sticker_pack_id", input.id)
            .putExtra("sticker_pack_authority", "${context.packageName}.stickercontentprovider")
            .putExtra("sticker_pack_name", input.name)
    }

    /**
     * Any code other than RESULT_OK, including a cancel, gives false. The returned intent is
     * ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
