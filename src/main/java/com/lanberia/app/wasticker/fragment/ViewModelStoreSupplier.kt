/*
 * Supplies the host activity's ViewModelStore, so view models built with it are scoped to the
 * activity.
 */
package com.lanberia.app.wasticker.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
