/*
 * Runs a one-time initialization. d() stores values from the configuration and, if it moves the
 * shared state from UNINITIALIZED to INITIALIZING, hands the remaining work to executor j.
 * Listeners registered through c() before the state reaches ordinal 2 wait in list a until f()
 * calls them and empties the list; at ordinal 2 they are called at once. b_3 is an AtomicReference
 * so that only one of several concurrent d() calls wins the compareAndSet and starts the work. e()
 * wraps one adapter class from the server response, or returns null when resolving it throws
 * IllegalArgumentException.
 */
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class a0 implements u {

    /**
     * Listeners that are waiting for initialization, emptied by f().
     */
    public final ArrayList<IInitializationListener> a;
    public final com.unity3d.mediation.instantiationservice.c e;
    public final t d;
    public final androidx.appcompat.app.q i;
    public final h h;
    public final ExecutorService j;
    public final Context k;
    public final v c;
    public final com.unity3d.mediation.tracking.f g;
    public final com.unity3d.mediation.tracking.c f_3;
    public final AtomicReference<InitializationState> b_3;

    public String n;
    public String l;
    public p m;

    public a0(
            v eventListenerHolder,
            com.unity3d.mediation.instantiationservice.c instantiationService,
            t adapterFactory,
            com.unity3d.mediation.tracking.f trackingFactory,
            com.unity3d.mediation.tracking.c trackingService,
            h adapterManager,
            androidx.appcompat.app.q handler,
            ExecutorService executor,
            Context context
    ) {
        this.c = eventListenerHolder;
        this.e = instantiationService;
        this.d = adapterFactory;
        this.g = trackingFactory;
        this.f_3 = trackingService;
        this.h = adapterManager;
        this.i = handler;
        this.j = Objects.requireNonNull(executor);
        this.k = context;
        this.a = new ArrayList<>();
        this.b_3 = new AtomicReference<>(InitializationState.UNINITIALIZED);
        // Before SDK has been initialized, we need to provide it a default value.
        this.l = "UNINITIALIZED";
    }

    @Override
    public void d(InitializationConfiguration initializationConfig) {
        Objects.requireNonNull(initializationConfig);
        l = initializationConfig.a;
        IInitializationListener initListener = initializationConfig.b;
        Map<String, String> initConfigPayload = initializationConfig.c;
        // n is null when the payload has no installation_id key, and it is passed to f_3.j either
        // way.
        n = initConfigPayload.get("installation_id");
        f_3.j(n);
        // m is rebuilt on every call to d(), even after initialization has already run.
        m = new p(l, f_3, d);
        // Only the first caller moves the state here. A call that finds INITIALIZING, or any
        // ordinal other than 2, takes neither branch, and its listener is neither called nor
        // queued.
        if (b_3.compareAndSet(InitializationState.UNINITIALIZED, InitializationState.INITIALIZING)) {
            // We are in UNINITIALIZED state, meaning we have not attempted it yet
            f_3.a(this.l, "00000000-0000-0000-0000-000000000000");
            g.a(l, n);
            j.submit(new androidx.constraintlayout.motion.widget.w(this, initListener));
        } else if (this.b_3.get().ordinal() == 2) {
            Logger.info("Unity Mediation SDK has already initialized.");
            // The listener is posted to the Handler held in i, so it runs on that handler's
            // thread, not on the thread that called d().
            if (initListener != null) {
                ((Handler) this.i.n).post(new z(initListener, 0));
            }
            f();  // notify pending listeners
        }
    }

    @Override
    public InitializationState a() {
        return this.b_3.get();
    }

    @Override
    public String b() {
        return this.l;
    }

    @Override
    public String getInstallationId() {
        return this.n;
    }

    @Override
    public void c(IInitializationListener listener) {
        // Ordinals 0 and 1 queue the listener, ordinal 2 calls it at once on the calling thread,
        // and any other state drops it.
        switch (this.b_3.get().ordinal()) {
            case 0:
            case 1: {
                a.add(listener);
                break;
            }
            case 2: {
                listener.onInitializationComplete();
                break;
            }
        }
    }

    /**
     * Calls each queued listener in order and then clears the list, so each listener is called
     * only once per flush.
     */
    public final void f() {
        for (IInitializationListener listener : a) {
            listener.onInitializationComplete();
        }
        a.clear();
    }

    /**
     * Only IllegalArgumentException is caught, so a null config still throws NullPointerException.
     * An adapter class whose network can't be resolved is logged and returns null to the caller.
     */
    public final s e(h config, Sdk.InitializationResponse.AdapterClass adapterClass) {
        try {
            AdNetwork network = androidx.appcompat.b.f(adapterClass.getAdnetworkName());
            Objects.requireNonNull(config);
            IMediationInitializationAdapter adapter = MediationAdaptersManager.INSTANCE.getInitializationAdapterForAdNetwork(network);
            return new e(config, adapter, network);
        } catch (IllegalArgumentException exception) {
            Logger.fine("AdapterFactory.getAdapter(" + adapterClass.getAdnetworkName().name() + ") failed with exception " + exception.getMessage());
            return null;
        }
    }
}
