/*
 * Supplies the host activity's default view-model factory whenever it is invoked.
 */
package com.lanberia.app.wasticker.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * requireActivity throws if the fragment is not attached at the moment of invocation.
 */
class DefaultFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
