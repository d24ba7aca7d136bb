/*
 * Wraps one attempt of a tracking request. When that attempt fails or gets an unsuccessful
 * response, it asks the RetryScheduler for another attempt, passing the same request, tag,
 * callback and firing behavior, the attempt count raised by one, and a reason message.
 * callbackFiringBehavior decides what reaches the wrapped callback: PER_ATTEMPT forwards every
 * outcome, while any other value forwards only successful responses. RetryRunnable creates these
 * callbacks with the current count each time a retry runs.
 */
package com.unity3d.mediation.retrymanager;

import com.bumptech.glide.integration.webp.decoder.i;

import com.unity3d.mediation.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class RetryCallback implements EventTracker.TrackingCallback {
    public final Function1<EventTracker.TrackingCallback, Unit> request;
    public final String tag;
    public final EventTracker.TrackingCallback callback;
    public final RetryScheduler scheduler;
    public final RetryManager.CallbackFiringBehavior callbackFiringBehavior;
    /**
     * This is the number of this attempt; a retry scheduled from here gets this value plus one.
     */
    public final int retryCount;

    @SuppressWarnings("unchecked")
    public RetryCallback(
            RetryScheduler scheduler,
            Function1<? super EventTracker.TrackingCallback, Unit> request,
            String tag,
            EventTracker.TrackingCallback callback,
            RetryManager.CallbackFiringBehavior callbackFiringBehavior,
            int retryCount
    ) {
        this.scheduler = scheduler;
        // The cast is unchecked, but a function that accepts a supertype of TrackingCallback also
        // accepts a TrackingCallback.
        this.request = (Function1<EventTracker.TrackingCallback, Unit>) request;
        this.tag = tag;
        this.callback = callback;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.retryCount = retryCount;
    }

    @Override
    public void onFailure(Exception e) {
        i.h(e, "e");
        RetryScheduler retryScheduler = this.scheduler;
        Function1<EventTracker.TrackingCallback, Unit> request = this.request;
        String tag = this.tag;
        EventTracker.TrackingCallback callback = this.callback;
        RetryManager.CallbackFiringBehavior callbackFiringBehavior = this.callbackFiringBehavior;
        // For example, a callback built with retryCount 2 schedules its retry with 3.
        int nextRetryCount = this.retryCount + 1;
        String message = e.getMessage();
        retryScheduler.scheduleRetry(
                request, tag, callback, callbackFiringBehavior, nextRetryCount, message == null ? "" : message);
        // Under any other firing behavior, failures are never forwarded to the wrapped callback.
        if (callbackFiringBehavior == RetryManager.CallbackFiringBehavior.PER_ATTEMPT) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onResponse(Response response) {
        i.h(response, "response");
        // Per OkHttp, a response is successful only for status codes 200 to 299.
        if (!response.isSuccessful()) {
            RetryScheduler retryScheduler = this.scheduler;
            Function1<EventTracker.TrackingCallback, Unit> request = this.request;
            String tag = this.tag;
            EventTracker.TrackingCallback callback = this.callback;
            RetryManager.CallbackFiringBehavior callbackFiringBehavior = this.callbackFiringBehavior;
            int nextRetryCount = this.retryCount + 1;
            // The reason starts with the numeric status code, and the response message adds to it
            // only when it is non-empty.
            String message = response.code() + (response.message().length() == 0 ? "" : i.n(" - ", response.message()));

            retryScheduler.scheduleRetry(request, tag, callback, callbackFiringBehavior, nextRetryCount, message);
        }
        // The retry is scheduled before this check. A successful response always reaches the
        // wrapped callback, while an unsuccessful one reaches it only under PER_ATTEMPT.
        if (this.callbackFiringBehavior == RetryManager.CallbackFiringBehavior.PER_ATTEMPT || response.isSuccessful()) {
            this.callback.onResponse(response);
        }
    }
}
