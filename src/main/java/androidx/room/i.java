/*
 * Pairs two captured objects, n and o, with a selector m that records which constructor built the
 * instance. Each interface method reads the pair its own way. d forwards a provider to two
 * handlers in order, and e completes a task source with either an exception or the settings data.
 * b asks the scheduler's store for a value for the given context, and c builds and loads a
 * rewarded or interstitial mediation ad. a compiles and binds a SQL query from n and passes the
 * statement to the function held in o.
 */
package androidx.room;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.DataPrivacyLaw;
import com.unity3d.mediation.b0;
import com.unity3d.mediation.c0;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdAdapter;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAd;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAd;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class i implements
        androidx.arch.core.util.a,
        com.google.android.datatransport.runtime.synchronization.b.a,
        com.google.firebase.inject.a.a_2,
        com.google.android.datatransport.h,
        com.unity3d.mediation.waterfallservice.a {
    public final Object n;
    public final Object o;

    /** The type of callback to perform. */
    public final int m;

    /**
     * Selector 2: the two handlers that d invokes in turn.
     */
    public i(final com.google.firebase.inject.a.a_2 first, final com.google.firebase.inject.a.a_2 second) {
        this.m = 2;
        this.n = first;
        this.o = second;
    }

    /**
     * Selector 1: the scheduler and context pair that b reads.
     */
    public i(final com.google.android.datatransport.runtime.scheduling.jobscheduling.i first, final com.google.android.datatransport.runtime.i second) {
        this.m = 1;
        this.n = first;
        this.o = second;
    }

    /**
     * Selector 3: the task completion source and the settings data used by e.
     */
    public i(final com.google.android.gms.tasks.i first, final com.google.firebase.crashlytics.internal.common.y second) {
        this.m = 3;
        this.n = first;
        this.o = second;
    }

    /**
     * Selector 4: the rewarded loader and adapter, which take the first branch of c.
     */
    public i(final com.unity3d.mediation.g first, final IMediationRewardedAdapter second) {
        this.m = 4;
        this.n = first;
        this.o = second;
    }

    /**
     * Selector 5: the interstitial pair. It uses the default branch of c, as does any selector
     * other than 4.
     */
    public i(final c0 first, final IMediationInterstitialAdapter second) {
        this.m = 5;
        this.n = first;
        this.o = second;
    }

    @Override
    public final Object a(final Object arg) {
        // Binds the query arguments by their type, then hands the statement on.
        final h.b sql = (h.b) this.n;
        final androidx.arch.core.util.a db = (androidx.arch.core.util.a) this.o;

        // Compiles the SQL text held in sql.m on the supplied database before any value is bound.
        final androidx.sqlite.db.d stmt = ((androidx.sqlite.db.a) arg).v(sql.m);
        int index;
        // Values are dispatched by runtime type. A value of any other type, such as an Integer,
        // matches no branch, and nothing is bound at that index.
        for (int position = 0; position < sql.n.size(); position = index) {
            index = position + 1;
            final Object value = sql.n.get(position);
            if (value == null) {
                stmt.z(index);
            } else if (value instanceof Long) {
                stmt.T(index, (Long) value);
            } else if (value instanceof Double) {
                stmt.B(index, (Double) value);
            } else if (value instanceof String) {
                stmt.s(index, (String) value);
            } else if (value instanceof byte[]) {
                stmt.Z(index, (byte[]) value);
            }
        }

        // The function in o receives the bound statement, and its result is returned unchanged.
        return db.a(stmt);
    }

    @Override
    public final Object b() {
        final com.google.android.datatransport.runtime.scheduling.jobscheduling.i sample = (com.google.android.datatransport.runtime.scheduling.jobscheduling.i) this.n;
        final com.google.android.datatransport.runtime.i context = (com.google.android.datatransport.runtime.i) this.o;

        // Looks the context up through the store held in the scheduler's c field.
        return sample.c.w(context);
    }

    public final void c(final com.unity3d.mediation.waterfallservice.g params, final Map map) {
        switch (this.m) {
            case 4: {
                final com.unity3d.mediation.g loader = (com.unity3d.mediation.g) this.n;
                final IMediationAdAdapter adapter = (IMediationRewardedAdapter) this.o;
                Objects.requireNonNull(loader);
                // Copies the incoming map, so the configuration does not share the caller's map.
                final HashMap extras = new HashMap<>(map);
                // Consent is derived from the loader's a field, which is also the first argument
                // to createAd.
                final Map<DataPrivacyLaw, ConsentStatus> consent = DataPrivacy.a(loader.a);
                final MediationAdapterConfiguration configuration = new MediationAdapterConfiguration(extras, consent);
                final IMediationRewardedAd ad = (IMediationRewardedAd) adapter.createAd(loader.a, configuration);
                // The load callback receives both the request parameters and the ad itself.
                ad.load(new com.unity3d.mediation.f(params, ad));
                return;
            }
            default: {
                final c0 loader = (c0) this.n;
                final IMediationAdAdapter adapter = (IMediationInterstitialAdapter) this.o;
                Objects.requireNonNull(loader);
                final HashMap extras = new HashMap<>(map);
                final Map<DataPrivacyLaw, ConsentStatus> consent = DataPrivacy.a(loader.a);
                final MediationAdapterConfiguration configuration = new MediationAdapterConfiguration(extras, consent);
                final IMediationInterstitialAd ad = (IMediationInterstitialAd) adapter.createAd(loader.a, configuration);
                ad.load(new b0(params, ad));
                return;
            }
        }
    }

    @Override
    public final void d(final com.google.firebase.inject.b provider) {
        final com.google.firebase.inject.a.a_2 firstHandler = (com.google.firebase.inject.a.a_2) this.n;
        final com.google.firebase.inject.a.a_2 secondHandler = (com.google.firebase.inject.a.a_2) this.o;
        final com.google.firebase.inject.a.a_2<Object> handler = com.google.firebase.components.s.c;
        // The first handler sees the provider before the second one does.
        firstHandler.d(provider);
        secondHandler.d(provider);
    }

    @Override
    public final void e(final Exception exception) {
        final com.google.android.gms.tasks.i tcs = (com.google.android.gms.tasks.i) this.n;
        final com.google.firebase.crashlytics.internal.common.y settingsData = (com.google.firebase.crashlytics.internal.common.y) this.o;
        final Object result = com.google.firebase.crashlytics.internal.send.a.b;

        // A non-null exception fails the task; otherwise the task succeeds with the settings data.
        // It is never both.
        if (exception != null) {
            tcs.a(exception);
        } else {
            tcs.b(settingsData);
        }
    }
}
