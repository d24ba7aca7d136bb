package com.unity3d.mediation.retrymanager;

import com.bumptech.glide.integration.webp.decoder.i;

import com.unity3d.mediation.tracking.EventTracker;

import kotlin.jvm.functions.Function1;

/**
 * Datastructure that holds the `request` to run, the `tag` representing the job, the base
 * `callback` used for firing the callbacks, the `callbackFiringBehavior` that represents when to
 * fire the callbacks, and the current `retryCount` used for the count on retries.
 */
public final class RetryRunnable implements Runnable {
    /**
     * Holds everything needed to rebuild the request on a later attempt, so the scheduler can post
     * it for delayed execution.
     */
    public final Function1 request;
    public final String tag;
    public final EventTracker.TrackingCallback callback;
    public final RetryManager.CallbackFiringBehavior callbackFiringBehavior;
    public final int retryCount;
    public final RetryScheduler scheduler;

    public RetryRunnable(
            RetryScheduler scheduler,
            Function1 request,
            String tag,
            EventTracker.TrackingCallback callback,
            RetryManager.CallbackFiringBehavior callbackFiringBehavior,
            int retryCount) {
        this.scheduler = scheduler;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        RetryScheduler retryScheduler = this.scheduler;
        Function1 request = this.request;
        String tag = this.tag;
        EventTracker.TrackingCallback callback = this.callback;
        RetryManager.CallbackFiringBehavior callbackFiringBehavior = this.callbackFiringBehavior;
        int retryCount = this.retryCount;
        // These null checks run when the task executes, not when it is built, so missing values
        // surface on the scheduler's thread.
        i.h(retryScheduler, "this$0");
        i.h(request, "$request");
        i.h(tag, "$tag");
        i.h(callback, "$callback");
        i.h(callbackFiringBehavior, "$callbackFiringBehavior");
        // Each run gives the request a fresh RetryCallback carrying the same retryCount, which
        // decides whether a further attempt follows.
        request.invoke(new RetryCallback(retryScheduler, request, tag, callback, callbackFiringBehavior, retryCount));
    }
}
