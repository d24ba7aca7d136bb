/*
 * Single-method callback taking a list position; each view holder gives it to
 * ViewHolderClickListener for clicks on its root view.
 */
package com.lanberia.app.wasticker.adapter

interface ItemClickListener {
    fun onItemClick(position: Int)
}
