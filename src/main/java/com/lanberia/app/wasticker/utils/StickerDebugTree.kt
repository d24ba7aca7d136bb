package com.lanberia.app.wasticker.utils

import timber.log.Timber

class StickerDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        // Every tag gets a fixed prefix so this app's log lines can be filtered together.
        return "STICKER#${super.createStackElementTag(element)}"
    }
}
