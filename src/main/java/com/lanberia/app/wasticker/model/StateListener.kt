/*
 * A single-method callback, usable as a lambda, that receives a State.
 */
package com.lanberia.app.wasticker.model

fun interface StateListener {
    fun onStateChanged(state: State)
}
