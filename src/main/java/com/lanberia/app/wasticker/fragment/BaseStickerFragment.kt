/*
 * Base for the sticker-pack list screens: it owns one PackAdapter and receives that adapter's item
 * and add clicks. Add clicks are checked and passed to the view model. The HomeFragment instance
 * alone observes uiState and forwards each state to the host activity. When state 20 carries a
 * pack, it stores the pack id in selectedPackId and then launches the AddStickerPack contract. The
 * result callback reads that id, so the id must be set before the launch. Fragments other than
 * SearchFragment also refresh the adapter when loadingState changes the animated-preview flag.
 */
package com.lanberia.app.wasticker.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.activity.AddStickerPack
import com.lanberia.app.wasticker.activity.BaseStickerActivity
import com.lanberia.app.wasticker.activity.PreviewStickerActivity
import com.lanberia.app.wasticker.adapter.AddClickListener
import com.lanberia.app.wasticker.adapter.ItemClickListener
import com.lanberia.app.wasticker.adapter.PackAdapter
import com.lanberia.app.wasticker.ads.AdManager
import com.lanberia.app.wasticker.db.PackWithStickers
import com.lanberia.app.wasticker.db.StickerPack
import com.lanberia.app.wasticker.model.OnCompleteListener
import com.lanberia.app.wasticker.model.State
import com.lanberia.app.wasticker.utils.SystemUtils
import com.lanberia.app.wasticker.utils.observeLiveData
import timber.log.Timber

abstract class BaseStickerFragment(@LayoutRes layoutRef: Int) :
    BaseFragment(layoutRef),
    ItemClickListener, AddClickListener {

    /**
     * Created on first use; the fragment acts as both the item-click and add-click listener.
     */
    val adapter by lazy {
        PackAdapter(this, this)
    }

    /**
     * Registered as a property initializer, so it runs during construction, which the Activity
     * Result API needs (registration before the fragment is created).
     */
    val addStickerLauncher: ActivityResultLauncher<StickerPack> = registerForActivityResult(
        AddStickerPack()
    ) { result ->
        Timber.d("addSticker - result: $result")
        // A successful add marks the launched pack as added; its temporary files go either way.
        if (result) {
            viewModel.setAddedPack(selectedPackId)
        }
        viewModel.removeFiles(selectedPackId)
    }
    /**
     * Empty until an add starts; each new add overwrites it, so the result callback always acts on
     * the most recent pack.
     */
    var selectedPackId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the home screen reacts to uiState, so state forwarding and launching happen from a
        // single observer.
        if (this is HomeFragment) {
            viewModel.uiState.observeLiveData(viewLifecycleOwner) { state ->
                if (state.id != 192) {
                    Timber.d("updateState - state: $state")
                }
                val activity = activity
                if (activity is BaseStickerActivity) {
                    activity.updateState(state)
                    // State 20 carries a pack that has to be handed over for adding
                    if (state.id == 20) {
                        val pack = state.bundle.getParcelable<PackWithStickers>("key_pack_sticker")
                        if (pack != null) {
                            // If launch throws, the error is logged and the state is not reset to
                            // 0.
                            try {
                                selectedPackId = pack.pack.id
                                addStickerLauncher.launch(pack.pack)
                                // LiveData gives its latest value to each new observer, so
                                // resetting here stops a recreated view from launching the same
                                // pack again.
                                viewModel.uiState.value = State(0)
                            } catch (e: Exception) {
                                Timber.e(e, "addSticker launch")
                            }
                        }
                    }
                }
            }
        }
        // SearchFragment reads the setting on every result update instead.
        if (this !is SearchFragment) {
            viewModel.loadingState.observeLiveData(viewLifecycleOwner) { isAnimated ->
                Timber.d("updateAnimatedPreview - old value: ${adapter.animated} - value: $isAnimated")
                // notifyDataSetChanged rebinds every item, so it runs only when the flag actually
                // flips.
                if (adapter.animated != isAnimated) {
                    adapter.animated = isAnimated
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Seeds the flag from the stored setting so the first bind uses it before loadingState
        // delivers anything.
        adapter.animated = viewModel.isAnimatedPreviewEnabled()
    }

    override fun onAddClick(position: Int) {
        // The guards run in order: attached context, WhatsApp installed, then an item at the
        // position; any failure ends the click without adding.
        val context = context ?: return
        val pm = context.packageManager
        if (!SystemUtils.isWhatsAppInstalled(pm)) {
            Timber.w("Whatsapp is not install")
            Toast.makeText(context, R.string.whatsapp_is_not_installed, Toast.LENGTH_SHORT).show()
            return
        }
        val item = adapter.getAdapterItem(position)
        if (item == null) {
            Timber.w("onAddClick - position: $position - item is null")
            return
        }
        val activity = activity
        if (activity is BaseStickerActivity) {
            // Locked (premium) packs are added only after the premium dialog completes, and their
            // identifier is remembered in selectedPackId; other packs are added at once and
            // followed by an ad.
            if (item.pack.isLocked) {
                activity.showPremiumDialog(object : OnCompleteListener {
                    override fun onComplete() {
                        selectedPackId = item.pack.id
                        viewModel.addSticker(item)
                    }
                })
            } else {
                // Here selectedPackId is not set; it is set later, when state 20 arrives in the
                // uiState observer.
                viewModel.addSticker(item)
                AdManager.getInstance().show(activity, true)
            }
        }
    }


    override fun onItemClick(position: Int) {
        // Does nothing if no item is at the position or the fragment is detached; a failed start
        // is logged.
        val item = adapter.getAdapterItem(position)
        if (item != null) {
            val context = context
            if (context != null) {
                val packId = item.pack.id
                val intent = Intent(context, PreviewStickerActivity::class.java)
                intent.putExtra("key_pack_id", packId)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e, "startActivity")
                }
            }
        }
    }
}
