package com.lanberia.app.wasticker.fragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.b0
import com.lanberia.app.wasticker.viewmodel.HomeViewModel

/**
 * Base fragment of the tabs: inflates the given layout and shares the activity-scoped
 * HomeViewModel.
 */
abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    /**
     * Every tab that extends this class gets the same HomeViewModel through the store supplier, so
     * state set in one tab shows in the others.
     */
    val viewModel: HomeViewModel by b0(
        HomeViewModel::class,
        ViewModelStoreSupplier(this),
        DefaultFactorySupplier(this)
    )
}
