/*
 * A single-method callback, usable as a lambda, that signals completion without a result.
 */
package com.lanberia.app.wasticker.model

fun interface OnCompleteListener {
    fun onComplete()
}
