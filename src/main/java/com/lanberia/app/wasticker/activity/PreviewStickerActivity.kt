/*
 * Shows one sticker pack. The view model is built from the pack id in the launching intent. Pack
 * LiveData fills the header and grid, and uiState is routed through updateState. Tapping a sticker
 * opens a dialog with share and download buttons, and state 20 launches the add-pack contract.
 * Permission and add-pack results come back through PermissionResultCallback, which is given this
 * activity and a code.
 */
package com.lanberia.app.wasticker.activity

import android.os.Bundle
import android.view.View
import android.widget.GridView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.adapter.ItemClickListener
import com.lanberia.app.wasticker.adapter.StickerAdapter
import com.lanberia.app.wasticker.ads.AdManager
import com.lanberia.app.wasticker.databinding.StickerListBinding
import com.lanberia.app.wasticker.databinding.DialogPreviewBinding
import com.lanberia.app.wasticker.model.State
import com.lanberia.app.wasticker.utils.observeLiveData
import com.lanberia.app.wasticker.view.GridSpacingItemDecoration
import com.lanberia.app.wasticker.viewmodel.PreviewStickerViewModel
import com.lanberia.app.wasticker.viewmodel.PreviewViewModelFactory
import timber.log.Timber

class PreviewStickerActivity: BaseStickerActivity(), ItemClickListener {

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }

    val viewModel by viewModels<PreviewStickerViewModel> {
        // An absent extra gives an empty pack id.
        val packId = intent?.getStringExtra("key_pack_id").orEmpty()
        PreviewViewModelFactory(application, packId)
    }

    val binding: StickerListBinding by lazy {
        StickerListBinding.inflate(layoutInflater)
    }

    val adapter: StickerAdapter by lazy {
        StickerAdapter(this)
    }

    /**
     * Position of the sticker whose dialog is open; the permission result downloads it only while
     * it is valid.
     */
    @JvmField
    var selectedPosition: Int = GridView.INVALID_POSITION

    /**
     * Set in onCreate and cleared by the first onResume. As a result, checkWhiteList runs only on
     * later resumes, not on the first display.
     */
    private var justCreated = false

    /**
     * Both launchers are registered as the activity is constructed, as the Activity Result API
     * requires registration before the activity starts. The codes 0 and 1 tell their callbacks
     * apart.
     */
    @JvmField
    val contentLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0))

    private val addStickerLauncher = registerForActivityResult(AddStickerPack(), PermissionResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        justCreated = true
        // The code passed to each PreviewClickListener separates the left icon, right icon and
        // action button.
        binding.leftIcon.setOnClickListener(PreviewClickListener(this, 0))
        binding.rightIcon.setOnClickListener(PreviewClickListener(this, 1))
        binding.actionButton.setOnClickListener(PreviewClickListener(this, 2))
        // This flag is set before any list is submitted, so the first rendered items already use
        // the right preview mode.
        adapter.animated = viewModel.isAnimatedPreviewEnabled()
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(this, 1))
        binding.recyclerView.adapter = adapter
        viewModel.pack.observeLiveData(this) { p ->
            if(!p.pack.isAnimated) {
                binding.buttonBar.visibility = View.GONE
            }
            binding.actionButton.visibility = if(p.pack.isAdded) View.GONE else View.VISIBLE
            binding.subtitleText.text = p?.pack?.name
            // The pack size is divided by 1024 for display, so 204800 is shown as 200.0.
            binding.titleText.text = getString(R.string.count_size_stickers,
                p.stickers.size,
                p.pack.size / 1024f)
            binding.rightIcon.isSelected = p?.pack?.isFavorite == true
            adapter.submitList(p?.stickers.orEmpty())
        }
        viewModel.uiState.observeLiveData(this) { state -> updateState(state) }
        AdManager.appOpenAd.show(this, false)
    }

    override fun onItemClick(position: Int) {
        Timber.d("onItemClick - position: $position")
        // A position with no item does nothing and leaves selectedPosition unchanged.
        val sticker = adapter.getAdapterItem(position)
        if(sticker != null) {
            // Recorded before the dialog opens so a permission result can target this sticker.
            selectedPosition = position
            val dialogBinding = DialogPreviewBinding.inflate(layoutInflater)
            Glide.with(dialogBinding.image)
                .load(sticker.url)
                .listener(GlideImageListener())
                .into(dialogBinding.image)
            val dialog = MaterialAlertDialogBuilder(this)
                .setView(dialogBinding.root)
                .setOnDismissListener(StickerDismissListener(this))
                .show()
            dialogBinding.close.setOnClickListener {
                dialog.dismiss()
            }
            // Share and download use one listener class, and the trailing 0 or 1 separates the two
            // buttons.
            dialogBinding.share.setOnClickListener(ShareStickerClickListener(this, sticker, 0))
            dialogBinding.download.setOnClickListener(ShareStickerClickListener(this, sticker, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        if(!justCreated) {
            viewModel.checkWhiteList()
        }
        justCreated = false
    }

    override fun updateState(state: State) {
        // 192 is the download progress update, sent too often to log
        if(state.id != 192)
            Timber.d("updateState - state: $state")
        // Calling super first means that for state 20 the progress dialog is dismissed before the
        // add-pack screen launches.
        super.updateState(state)
        when(state.id) {
            // request to add the pack to WhatsApp
            20 -> {
                viewModel.pack.value?.pack?.let { remotePack ->
                    try {
                        addStickerLauncher.launch(remotePack)
                        // Resetting to State(0), which neither updateState handles, stops LiveData
                        // from redelivering 20 to a new observer, for example after rotation.
                        // Without it, the add flow would launch again.
                        viewModel.uiState.value = State(0)
                    } catch (e: Exception) {
                        // A launch failure is only logged, and uiState stays at 20.
                        Timber.e(e, "addSticker launch")
                    }
                }
            }
        }
    }

}
