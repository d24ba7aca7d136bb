/*
 * Handles the preview screen's buttons, with type choosing the action: 0 goes back, 1 asks the
 * view model to set the favorite, and any other value runs the add-to-WhatsApp flow. That flow
 * stops with a toast when WhatsApp isn't installed and stops silently when no pack is loaded. A
 * locked pack opens the premium dialog instead. Otherwise the pack is added through the view
 * model, and an interstitial ad may follow depending on how long ago the last one was shown.
 */
package com.lanberia.app.wasticker.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.bumptech.glide.integration.webp.decoder.i;
import com.lanberia.app.wasticker.R;
import com.lanberia.app.wasticker.ads.AdManager;
import com.lanberia.app.wasticker.db.PackWithStickers;
import com.lanberia.app.wasticker.db.StickerPack;
import com.lanberia.app.wasticker.utils.SystemUtils;
import com.lanberia.app.wasticker.viewmodel.PreviewStickerViewModel;
import com.lanberia.app.wasticker.viewmodel.SetFavoriteRoutine;

import java.util.Objects;

import timber.log.a;

public final class PreviewClickListener implements View.OnClickListener {

    public final int type;
    public final PreviewStickerActivity activity;

    public PreviewClickListener(PreviewStickerActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ComponentActivity activity = this.activity;
                i.h(activity, "this$0");
                // Goes through the dispatcher rather than finishing the activity, so any
                // registered back callbacks still run.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            case 1: {
                PreviewStickerActivity activity = this.activity;
                i.h(activity, "this$0");
                PreviewStickerViewModel viewModel = activity.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.setFavorite();
                break;
            }

            default: {
                PreviewStickerActivity activity = this.activity;
                i.h(activity, "this$0");
                PackageManager manager = activity.getPackageManager();
                i.g(manager, "packageManager");

                if (!SystemUtils.isWhatsAppInstalled(manager)) {
                    a.a_5.b("Whatsapp is not install");
                    Toast.makeText(activity, R.string.whatsapp_is_not_installed, Toast.LENGTH_SHORT).show();
                    break;
                }

                PackWithStickers value = activity.getViewModel().getPack().getValue();

                if (value == null) {
                    break;
                }

                StickerPack pack = value.getPack();

                if (pack == null) {
                    break;
                }

                // Locked packs are not added here; only the premium dialog is shown, with a
                // WatchAdCallback bound to this activity.
                if (pack.isLocked()) {
                    WatchAdCallback listener = new WatchAdCallback(activity);
                    activity.showPremiumDialog(listener);
                    break;
                }

                PreviewStickerViewModel viewModel = activity.getViewModel();

                // The pack is read again from the view model; if it is gone by now, adding is
                // skipped but the ad check below still runs.
                PackWithStickers data = viewModel.getPack().getValue();

                if (data != null) {
                    viewModel.addSticker(data);
                }

                AdManager ads = AdManager.getInstance();
                long time = ads.lastInterstitialTime;
                // Ads are throttled to one per 20 seconds: with the last interstitial 5,000 ms ago
                // the difference is under 20,000 and only the elapsed time is logged; at 25,000 ms
                // the ad is shown.
                boolean timeout = System.currentTimeMillis() - time < 20000L;

                if (!timeout) {
                    ads.showInterstitialAd(activity);
                }
                else {
                    a.a_5.a(i.n("showInterstitialAd1 - time: ", System.currentTimeMillis() - time));
                }

                break;
            }
        }
    }
}
