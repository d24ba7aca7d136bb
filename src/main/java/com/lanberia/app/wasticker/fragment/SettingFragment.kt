/*
 * Builds the settings screen once its view exists: it binds the view, clips the two grouped
 * layouts to their outlines, then gives seven rows (theme, animated preview, rate, share, more
 * apps, privacy policy, about) an icon, a background tint from a color resource and a text label.
 * The animated preview row is reached through different binding members from the other six, and
 * its switch is preset from viewModel.isAnimatedPreviewEnabled(). Theme, animated preview, privacy
 * policy and about share SettingItemClickListener, told apart by the integers 0 to 3. Rate, more
 * apps and share each get a shared INSTANCE listener.
 */
package com.lanberia.app.wasticker.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.lanberia.app.wasticker.R
import com.lanberia.app.wasticker.databinding.ScrollContentBinding

class SettingFragment : BaseFragment(R.layout.fragment_setting) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Bound to each new view in onViewCreated, so it must not be touched before the view is
     * created.
     */
    lateinit var binding: ScrollContentBinding
        /**
         * Only this class can assign it, but other code can still read it.
         */
        private set

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    /**
     * Returns early without wiring anything when there is no context.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The tints are resolved through context.getColor, so nothing can be set up without a
        // context. If this happens before any view was ever bound, binding stays uninitialized and
        // reading it throws UninitializedPropertyAccessException.
        val context = context ?: return
        binding = ScrollContentBinding.bind(view)

        // An outline comes from the background by default, so clipping to it keeps the children's
        // drawing inside a shaped background such as rounded corners.
        binding.settingLayout.clipToOutline = true
        binding.generalLayout.clipToOutline = true


        (binding.theme.n as AppCompatImageView).setImageResource(R.drawable.ic_theme)
        (binding.theme.n as AppCompatImageView).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.setting_theme_icon_bg_tint))
        (binding.theme.o as MaterialTextView).setText(R.string.theme)

        (binding.animatedPreview.b as AppCompatImageView).setImageResource(R.drawable.ic_animation)
        (binding.animatedPreview.b as AppCompatImageView).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.setting_animated_icon_bg_tint))
        (binding.animatedPreview.c as MaterialTextView).setText(R.string.animated_preview)

        (binding.rate.n as AppCompatImageView).setImageResource(R.drawable.ic_rate)
        (binding.rate.n as AppCompatImageView).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.setting_rate_icon_bg_tint))
        (binding.rate.o as MaterialTextView).setText(R.string.rate_us)

        (binding.share.n as AppCompatImageView).setImageResource(R.drawable.ic_share)
        (binding.share.n as AppCompatImageView).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.setting_share_icon_bg_tint))
        (binding.share.o as MaterialTextView).setText(R.string.share)

        (binding.moreApp.n as AppCompatImageView).setImageResource(R.drawable.ic_more_apps)
        (binding.moreApp.n as AppCompatImageView).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.setting_more_icon_bg_tint))
        (binding.moreApp.o as MaterialTextView).setText(R.string.more_apps)

        (binding.privacyPolicy.n as AppCompatImageView).setImageResource(R.drawable.ic_privacy_policy)
        (binding.privacyPolicy.n as AppCompatImageView).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.setting_privacy_policy_icon_bg_tint))
        (binding.privacyPolicy.o as MaterialTextView).setText(R.string.privacy_policy)

        (binding.about.n as AppCompatImageView).setImageResource(R.drawable.ic_info)
        (binding.about.n as AppCompatImageView).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.setting_info_icon_bg_tint))
        (binding.about.o as MaterialTextView).setText(R.string.about_us)

        // Settings; the second argument selects which action the listener runs
        (binding.theme.m as LinearLayoutCompat).setOnClickListener(SettingItemClickListener(this, 0))

        (binding.animatedPreview.d as SwitchMaterial).isChecked = viewModel.isAnimatedPreviewEnabled()

        (binding.animatedPreview.a as LinearLayoutCompat).setOnClickListener(SettingItemClickListener(this, 1))

        (binding.rate.m as LinearLayoutCompat).setOnClickListener(RateClickListener.INSTANCE)
        (binding.moreApp.m as LinearLayoutCompat).setOnClickListener(MoreAppsClickListener.INSTANCE)
        (binding.share.m as LinearLayoutCompat).setOnClickListener(ShareAppClickListener.INSTANCE)

        (binding.privacyPolicy.m as LinearLayoutCompat).setOnClickListener(SettingItemClickListener(this, 2))

        (binding.about.m as LinearLayoutCompat).setOnClickListener(SettingItemClickListener(this, 3))
    }
}
