/*
 * Dialog button handler that starts loading a rewarded ad from the ad unit id in resources. The
 * load callback is tied to the shared AdManager and this activity, and the completion listener is
 * invoked afterwards.
 */
package com.lanberia.app.wasticker.activity;

import android.app.Activity;
import android.content.DialogInterface;

import com.bumptech.glide.integration.webp.decoder.i;
import com.lanberia.app.wasticker.R;
import com.lanberia.app.wasticker.ads.AdManager;
import com.lanberia.app.wasticker.ads.RewardedAdLoadCallback;
import com.lanberia.app.wasticker.model.OnCompleteListener;
import com.unity3d.mediation.RewardedAd;

import timber.log.a;

public final class RewardedAdClickListener implements DialogInterface.OnClickListener {

    public final BaseStickerActivity activity;
    public final OnCompleteListener listener;

    public RewardedAdClickListener(BaseStickerActivity activity, OnCompleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        OnCompleteListener listener = RewardedAdClickListener.this.listener;
        i.h(activity, "this$0");
        i.h(listener, "$listener");
        AdManager ads = AdManager.getInstance();

        // Failures while creating or loading the ad are logged and swallowed, so the listener
        // below still runs.
        try {
            new RewardedAd(activity, activity.getString(R.string.unity_rewarded_id)).load(new RewardedAdLoadCallback(ads, activity));
        }
        catch (Exception e) {
            a.a_5.c(e, "showRewardedAd");
        }

        // Called right after the load request, before the ad has loaded or been watched.
        listener.onComplete();
    }
}
