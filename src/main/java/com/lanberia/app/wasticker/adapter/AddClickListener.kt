/*
 * Single-method callback taking a list position; PackAdapter receives one and passes it into every
 * PackViewHolder it creates.
 */
package com.lanberia.app.wasticker.adapter

interface AddClickListener {
    fun onAddClick(position: Int)
}
