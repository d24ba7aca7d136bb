/*
 * Collects the dispatcher, event tracker and retry manager that an S2S event sink uses, plus a
 * tag. Apart from its constructor, the class declares no methods of its own.
 */
package com.unity3d.mediation.s2s;

import com.google.firebase.crashlytics.internal.common.g0;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.EventTracker;

/** S2S event sink backed by an {@link EventTracker} and a {@link RetryManager} */
public class S2sEventSender implements S2sEventSink {
    public final g0 dispatcher;
    public String
    tag
    ;
    public final EventTracker tracker;
    public final RetryManager retryManager;

    public S2sEventSender(
            g0 dispatcher,
            EventTracker tracker,
            RetryManager retryManager) {
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.retryManager = retryManager;
        // The tag starts empty and, because it is not final, it can be reassigned after
        // construction.
        this.tag = "";
    }

}
