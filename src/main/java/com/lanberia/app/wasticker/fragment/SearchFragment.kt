/*
 * Search screen driven by a MotionLayout in the host activity. Each text change sends the query to
 * the view model, and filtered results go to the shared adapter. The search icon's tag records its
 * mode: 0 shows the search icon, 1 shows the back icon. Transition callbacks move the tag at the
 * halfway point and hide the bottom bar while searching. They also register a back callback, which
 * clicks the icon while it shows back, and remove it when the layout returns.
 */
package com.lanberia.app.wasticker.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.activity.ToggleClickListener
import com.lanberia.app.wasticker.databinding.SearchBarBinding
import com.lanberia.app.wasticker.utils.SystemUtils
import com.lanberia.app.wasticker.utils.observeLiveData
import com.lanberia.app.wasticker.view.GridSpacingItemDecoration
import timber.log.Timber

class SearchFragment : BaseStickerFragment(R.layout.fragment_search),
    MotionLayout.TransitionListener {

    /**
     * Set in onViewCreated; the back callback and text watcher both read it, so they must run only
     * while a view exists.
     */
    lateinit var binding: SearchBarBinding
        private set

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the icon shows search (tag 0), the press is still consumed but nothing
            // happens.
            if (binding.searchIcon.tag == 1) {
                binding.searchIcon.performClick()
            }
        }
    }

    /**
     * Stored as a field so the same instance can be removed in onDestroyView.
     */
    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                viewModel.query(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher outlives the view, so it is detached here to stop old views from sending
        // queries.
        binding.searchEditText.removeTextChangedListener(searchTextWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        binding = SearchBarBinding.bind(view)
        binding.searchEditText.onFocusChangeListener = SearchFocusListener(this)
        binding.searchIcon.setOnClickListener(ToggleClickListener(this))
        updateSearchIcon(true)
        // Posted so the lookup runs after pending view work; if the activity has no motion layout,
        // no listener is set.
        binding.searchIcon.post { getMotionLayout()?.setTransitionListener(this) }

        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(requireContext(), DEFAULT_INDEX))
        binding.recyclerView.adapter = adapter
        binding.searchEditText.addTextChangedListener(searchTextWatcher)

        viewModel.filteredPacks.observeLiveData(viewLifecycleOwner) { packs ->
            Timber.d("updatePack - size: ${packs.size} -- ${binding.recyclerView.visibility}")
            // The empty view changes only while the list is shown; it appears only for a non-empty
            // query with no results, e.g. query "" with 0 packs keeps it gone.
            if (binding.recyclerView.visibility != View.GONE) {
                binding.emptyView.visibility =
                    if (packs.isNotEmpty() || viewModel.searchQuery.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
            // This fragment skips the loadingState observer, so the setting is re-read on each
            // update.
            adapter.animated = viewModel.isAnimatedPreviewEnabled()
            adapter.submitList(packs)
        }

    }

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
        // Runs only for a transition that starts below halfway: the bar is hidden, the list shown
        // and back presses captured.
        if (motionLayout.progress < 0.5f) {
            activity?.findViewById<View>(R.id.bottom_navigation_bar)?.visibility = View.GONE
            // Tied to this fragment's lifecycle, so the callback is also dropped when the fragment
            // is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                backPressedCallback
            )
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // The tag checks make the icon change once per halfway crossing; for example, progress 0.6
        // with tag 0 switches to back and tag 1.
        if (progress > 0.5f && binding.searchIcon.tag == 0) {
            updateSearchIcon(false)
        } else if (progress < 0.5f && binding.searchIcon.tag == 1) {
            updateSearchIcon(true)
        }
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, id: Int) {
        // Ending below halfway restores the bottom bar and releases back presses.
        if (motionLayout.progress < 0.5f) {
            activity?.findViewById<View>(R.id.bottom_navigation_bar)?.visibility = View.VISIBLE
            backPressedCallback.remove()
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {

    }


    override fun onAddClick(position: Int) {
        // Closes the keyboard and clears focus before the base class checks and adds the pack.
        SystemUtils.hideKeyboard(binding.searchEditText)
        binding.searchEditText.clearFocus()
        super.onAddClick(position)
    }

    fun getMotionLayout(): MotionLayout? {
        return activity?.findViewById(R.id.motion_layout)
    }

    /**
     * The tag set here is the mode that the back callback and onTransitionChange read.
     */
    fun updateSearchIcon(isSearchState: Boolean) {
        if (isSearchState) {
            binding.searchIcon.tag = 0
            binding.searchIcon.setImageResource(R.drawable.ic_search)
        } else {
            binding.searchIcon.tag = 1
            binding.searchIcon.setImageResource(R.drawable.ic_back)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
