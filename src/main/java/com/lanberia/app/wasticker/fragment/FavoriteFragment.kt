/*
 * Shows the view model's allPacks list in a spaced grid, using the adapter shared from
 * BaseStickerFragment. It swaps to the container view when that list is empty.
 */
package com.lanberia.app.wasticker.fragment

import android.os.Bundle
import android.view.View
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.databinding.ListContentBinding
import com.lanberia.app.wasticker.utils.observeLiveData
import com.lanberia.app.wasticker.view.GridSpacingItemDecoration
import timber.log.Timber

class FavoriteFragment : BaseStickerFragment(R.layout.fragment_favorite) {

    private lateinit var binding: ListContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned after super, whose observers use only the adapter and not this
        // binding.
        binding = ListContentBinding.bind(view)

        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(requireContext(), DEFAULT_INDEX))
        binding.recyclerView.adapter = adapter

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        viewModel.allPacks.observeLiveData(viewLifecycleOwner) {
            Timber.d("updatePack - size: ${it.size}")
            // The container is visible only for an empty list; for example, 0 packs shows it and 3
            // packs hides it.
            binding.container.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(it)
        }
    }
    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
