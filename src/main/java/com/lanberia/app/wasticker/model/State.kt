package com.lanberia.app.wasticker.model

import android.os.Bundle

/**
 * Pairs an int id with a Bundle, which defaults to a new empty one.
 */
data class State @JvmOverloads constructor(val id: Int, @JvmField val bundle: Bundle = Bundle())
