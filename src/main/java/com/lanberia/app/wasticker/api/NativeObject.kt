package com.lanberia.app.wasticker.api

/**
 * The server addresses and the pack zip password, kept in the native library native-lib.
 */
object NativeObject {

    init {
        // The library loads on the first access to the object, before any external function runs.
        System.loadLibrary("native-lib")
    }

    external fun baseUrl(): String

    external fun fileUrl(): String

    external fun password(): String
}
