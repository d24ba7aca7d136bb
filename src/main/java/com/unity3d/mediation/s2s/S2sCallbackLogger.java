/*
 * Acts as a tracking callback that only logs, at fine level, whether sending an s2s callback event
 * failed or succeeded, and ignores the response contents.
 */
package com.unity3d.mediation.s2s;

import com.bumptech.glide.integration.webp.decoder.i;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.EventTracker;

import okhttp3.Response;

public final class S2sCallbackLogger implements EventTracker.TrackingCallback {

    @Override
    public void onFailure(Exception e) {
        i.h(e, "e");
        Logger.fine("Failed to send an s2s callback event");
    }

    @Override
    public void onResponse(Response response) {
        i.h(response, "response");
        Logger.fine("Successfully sent s2s callback event");
    }
}
