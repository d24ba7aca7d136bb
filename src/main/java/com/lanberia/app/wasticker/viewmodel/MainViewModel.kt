package com.lanberia.app.wasticker.viewmodel

import android.app.Application

/**
 * Adds nothing to BaseViewModel; it is a concrete type for the main screen.
 */
class MainViewModel(application: Application) : BaseViewModel(application)
