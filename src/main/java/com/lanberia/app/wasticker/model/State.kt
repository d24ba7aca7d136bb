package com.lanberia.app.wasticker.model

import android.os.Bundle

/**
 * Each State gets its own fresh Bundle unless one is passed in.
 */
data class State(val id: Int, val bundle: Bundle = Bundle())
