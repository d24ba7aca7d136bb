/*
 * When the rewarded flow completes, asks the activity's view model to add its loaded pack. It does
 * nothing if no pack has loaded.
 */
package com.lanberia.app.wasticker.activity

import com.lanberia.app.wasticker.model.OnCompleteListener

class WatchAdCallback(private val activity: PreviewStickerActivity): OnCompleteListener {

    override fun onComplete() {
        val pack = activity.viewModel.pack.value
        if(pack != null) {
            activity.viewModel.addSticker(pack)
        }
    }
}
