/*
 * Sets up the list when the view is created: binds the layout, adds grid spacing, attaches the
 * inherited adapter and feeds it the view model's added packs on each change.
 */
package com.lanberia.app.wasticker.fragment

import android.os.Bundle
import android.view.View
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.databinding.MotionListBinding
import com.lanberia.app.wasticker.utils.observeLiveData
import com.lanberia.app.wasticker.view.GridSpacingItemDecoration
import timber.log.Timber

/**
 * The Home tab: the active packs, under a search panel that hosts SearchFragment and opens
 * through the MotionLayout.
 */
class HomeFragment : BaseStickerFragment(R.layout.fragment_home) {

    private lateinit var binding: MotionListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MotionListBinding.bind(view)

        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(requireContext(), DEFAULT_INDEX))
        binding.recyclerView.adapter = adapter

        // SearchFragment is added only when none is there yet; after recreation the fragment
        // manager restores the old one, and adding again would stack a second copy.
        if (childFragmentManager.findFragmentById(R.id.search_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.search_container, SearchFragment())
                .commit()
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.addedPacks.observeLiveData(viewLifecycleOwner) {
            Timber.d("updatePack - size: ${it.size}")
            adapter.submitList(it)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
