/*
 * Receives show callbacks for one rewarded ad from the mediation adapter and passes each on twice:
 * to the app's IRewardedAdShowListener on the UI thread through activity b_3, and to tracking.
 * Shown, clicked, closed and impression events post an a runnable with an event code, then report
 * to tracking e with the same eight identifiers. Close and failure first set the ad's state to
 * UNLOADED. A reward is also reported through f_3. When the show options carry S2S redeem data and
 * the sender has a base URL, the reward is also queued as a redeem-callback event on the retry
 * manager before it reaches the UI thread.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents$S2SEvent;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

public class b implements IMediationRewardedShowListener {

    public final RewardedAd a_5;
    /**
     * May be null; onUserRewarded checks it before reading the S2S redeem data.
     */
    public final RewardedAdShowOptions c_3;
    public final IRewardedAdShowListener d;
    public final com.unity3d.mediation.tracking.f e;
    public final com.unity3d.mediation.tracking.c f_3;
    public final com.unity3d.mediation.s2s.a g;
    public final String h;

    public final AdNetwork i_3;
    public final String j;
    public final String k;
    public final ImpressionData.a l;
    /**
     * Its b() and getWaterfallId() supply the ids sent with the failure, reward and S2S reports.
     */
    public final com.unity3d.mediation.tracking.e n;
    /**
     * When false, impressions skip the ImpressionData stamping and are published with null data.
     */
    public final boolean m;
    public final String o;
    public final Enums.UsageType p;
    public final String q;
    public final Activity b_3;

    public b(
            RewardedAd rewardedAd,
            RewardedAdShowOptions showOptions,
            IRewardedAdShowListener listener,
            com.unity3d.mediation.tracking.f trackingEvents,
            com.unity3d.mediation.tracking.c trackingCallbacks,
            com.unity3d.mediation.s2s.a s2sEvents,
            String lineItemId,
            AdNetwork adNetwork,
            String adUnitId,
            String appId,
            ImpressionData.a impressionData,
            com.unity3d.mediation.tracking.e trackingSession,
            boolean impressionEnabled,
            String instanceId,
            Enums.UsageType usageType,
            String waterfallRequestId,
            Activity activity
    ) {
        this.a_5 = rewardedAd;
        this.c_3 = showOptions;
        this.d = listener;
        this.e = trackingEvents;
        this.f_3 = trackingCallbacks;
        this.g = s2sEvents;
        this.h = lineItemId;

        this.i_3 = adNetwork;
        this.j = adUnitId;
        this.k = appId;
        this.l = impressionData;
        this.m = impressionEnabled;
        this.n = trackingSession;
        this.o = instanceId;
        this.p = usageType;
        this.q = waterfallRequestId;
        this.b_3 = activity;
    }

    @Override
    public void onShown() {
        // The app's listener runs on the UI thread through the activity, while tracking is called
        // directly on whatever thread called onShown.
        b_3.runOnUiThread(new a(this, 4));
        e.o(
                this.h,
                this.i_3,
                this.n,
                this.k,
                this.j,
                this.o,
                this.p,
                this.q);
    }

    @Override
    public void onClicked() {
        b_3.runOnUiThread(new a(this, 1));
        e.r(
                this.h,
                this.i_3,
                this.n,
                this.k,
                this.j,
                this.o,
                this.p,
                this.q);
    }

    @Override
    public void onClosed() {
        // The state is reset before the app hears of the close, so its onRewardedClosed already
        // finds the ad UNLOADED.
        this.a_5.r.a(AdState.UNLOADED);
        b_3.runOnUiThread(new a(this, 0));
        this.e.h(
                this.h,
                this.i_3,
                this.n,
                this.k,
                this.j,
                this.o,
                this.p,
                this.q);
    }

    @Override
    public void onFailed(ShowError error, String loggingMessage) {
        // Same order as onClosed, the ad is UNLOADED before the failure is delivered, but the
        // failure report goes to f_3 rather than e.
        this.a_5.r.a(AdState.UNLOADED);
        b_3.runOnUiThread(new androidx.emoji2.text.e(
                this, error, loggingMessage));
        this.f_3.l(
                this.k,
                com.unity3d.mediation.tracking.v2.proto.f.AD_UNIT_FORMAT_REWARDED,
                this.j,
                this.n.b(),
                this.h,
                this.i_3,
                this.p,
                error);
    }

    @Override
    public void onImpression() {
        // The random id and the millisecond timestamp are written before the runnable is posted,
        // so code 2 reads the stamped data when it calls l.a().
        if (m) {
            this.l.d = UUID.randomUUID().toString();
            this.l.q = String.valueOf(new Date().getTime());
            b_3.runOnUiThread(new a(this, 2));
        } else {
            b_3.runOnUiThread(new a(this, 3));
        }
        // Tracking is reported whether or not impression data is enabled.
        this.e.b(
                this.h,
                this.i_3,
                this.n,
                this.k,
                this.j,
                this.o,
                this.p,
                this.q);
    }

    @Override
    public void onUserRewarded(IMediationReward mediationReward) {
        this.e.m(
                this.h,
                this.i_3,
                this.n,
                this.k,
                this.j,
                this.o,
                this.p,
                this.q);
        this.f_3.g(
                this.k,
                this.j,
                this.n.b(),
                this.i_3,
                mediationReward.getType(),
                mediationReward.getAmount());
        // Both the options and their redeem data must be present; otherwise the reward skips the
        // S2S step.
        if (this.c_3 != null && this.c_3.getS2SRedeemData() != null) {
            RewardedAdShowOptions.S2SRedeemData redeemData = this.c_3.getS2SRedeemData();
            String waterfallId = this.n.getWaterfallId();
            String instanceId = this.n.b();
            // If g is of any other class, this cast throws ClassCastException, and a null g fails
            // at requireNonNull.
            com.unity3d.mediation.s2s.d s2sSender = (com.unity3d.mediation.s2s.d) this.g;
            Objects.requireNonNull(s2sSender);
            String baseUrl = s2sSender.d;
            // The redeem callback is only sent when a server URL is configured
            if (baseUrl != null && baseUrl.length() != 0) {
                // The fixed path is appended directly, so a base X gives X/api/v1/events.
                String eventsUrl = s2sSender.d + "/api/v1/events";
                S2SEvents$S2SEvent.Builder eventBuilder = S2SEvents$S2SEvent.newBuilder();
                com.unity3d.mediation.s2s.v1.proto.a action = com.unity3d.mediation.s2s.v1.proto.a.S2S_ACTION_REDEEM_CALLBACKS;
                // copyOnWrite comes before each setter, as the protobuf-lite builder requires, so
                // that a message already returned by build() is never changed.
                eventBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent) eventBuilder.instance).setAction(action);
                String userId = redeemData.getUserId();
                eventBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent) eventBuilder.instance).setUserId(userId);
                String customData = redeemData.getCustomData();
                eventBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent) eventBuilder.instance).setCustomizedData(customData);
                eventBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent) eventBuilder.instance).setAppId(this.k);
                eventBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent) eventBuilder.instance).setAdUnitId(this.j);
                S2SEvents$S2SEvent.LoggingData.Builder loggingBuilder = S2SEvents$S2SEvent.LoggingData.newBuilder();
                // Maps the network by ordinal; a null network and any ordinal without a case, such
                // as 6, become UNKNOWN.
                com.unity3d.mediation.s2s.v1.proto.b s2sAdNetwork;
                if (this.i_3 != null) {
                    switch (this.i_3.ordinal()) {
                        case 0:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.ADCOLONY;
                            break;
                        case 1:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.ADMOB;
                            break;
                        case 2:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.APPLOVIN;
                            break;
                        case 3:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.FACEBOOK;
                            break;
                        case 4:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.IRONSOURCE;
                            break;
                        case 5:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.MOPUB;
                            break;
                        case 7:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.UNITY;
                            break;
                        case 8:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.VUNGLE;
                            break;
                        default:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.UNKNOWN;
                            break;
                    }
                } else {
                    s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.UNKNOWN;
                }
                loggingBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent.LoggingData) loggingBuilder.instance).setAdNetwork(s2sAdNetwork);
                loggingBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent.LoggingData) loggingBuilder.instance).setWaterfallId(waterfallId);
                String sessionId = s2sSender.a.b;
                loggingBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent.LoggingData) loggingBuilder.instance).setSessionId(sessionId);
                loggingBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent.LoggingData) loggingBuilder.instance).setInstanceId(instanceId);
                loggingBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent.LoggingData) loggingBuilder.instance).setLineItemId(this.h);
                com.unity3d.mediation.s2s.v1.proto.c platform = com.unity3d.mediation.s2s.v1.proto.c.PLATFORM_ANDROID;
                loggingBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent.LoggingData) loggingBuilder.instance).setPlatform(platform);
                // LoggingData is built in full first, because the event takes it as a single
                // value.
                S2SEvents$S2SEvent.LoggingData loggingData = (S2SEvents$S2SEvent.LoggingData) loggingBuilder.build();
                eventBuilder.copyOnWrite();
                ((S2SEvents$S2SEvent) eventBuilder.instance).setLoggingData(loggingData);
                S2SEvents$S2SEvent event = (S2SEvents$S2SEvent) eventBuilder.build();
                com.unity3d.mediation.retrymanager.a retryManager = s2sSender.c;
                // The send task holds the sender, the finished event and the URL; it goes to the
                // retry manager under the action name with the ON_COMPLETION mode.
                com.unity3d.mediation.s2s.b sendTask = new com.unity3d.mediation.s2s.b(s2sSender, event, eventsUrl);
                com.unity3d.mediation.s2s.c retryCallback = new com.unity3d.mediation.s2s.c();
                com.unity3d.mediation.retrymanager.a.a_2 retryMode = com.unity3d.mediation.retrymanager.a.a_2.ON_COMPLETION;
                ((com.unity3d.mediation.retrymanager.d) retryManager).b(sendTask, "S2S_ACTION_REDEEM_CALLBACKS", retryCallback, retryMode);
            }
        }
        // The app's reward callback is posted last, whether or not an S2S event was queued.
        b$a rewardEvent = new b$a(mediationReward);
        b_3.runOnUiThread(new androidx.constraintlayout.motion.widget.w(this, rewardEvent));
    }

}
