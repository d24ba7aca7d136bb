/*
 * Holds an immutable summary of one adapter: its ad network plus the adapter and network SDK
 * version strings. Equality, hashing and the string form all use the same three fields, so two
 * summaries with equal values compare equal and hash alike.
 */
package com.unity3d.mediation.mediationadapter;

import androidx.activity.f;
import androidx.room.util.e;

import com.bumptech.glide.integration.webp.decoder.i;

/**
 * A data class that stores the adapter version, the ad network SDK version, and the adapter's
 * network type
 */
public final class AdapterSummary {
    /** The ad network of the adapter */
    public final AdNetwork adNetwork;
    /** The adapter SDK version */
    public final String adapterSDKVersion;
    /** The ad network SDK version */
    public final String adNetworkSDKVersion;

    public AdapterSummary(AdNetwork adNetwork, String adapterSDKVersion, String adNetworkSDKVersion) {
        i.h(adapterSDKVersion, "adapterSDKVersion");
        i.h(adNetworkSDKVersion, "adNetworkSDKVersion");
        this.adNetwork = adNetwork;
        this.adapterSDKVersion = adapterSDKVersion;
        this.adNetworkSDKVersion = adNetworkSDKVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if(!(o instanceof AdapterSummary)) return false;
        AdapterSummary other = (AdapterSummary)o;
        // The ad network is compared by reference, not with equals.
        if(this.adNetwork != other.adNetwork) return false;
        if (!i.b(this.adapterSDKVersion, other.adapterSDKVersion)) return false;
        if (!i.b(this.adNetworkSDKVersion, other.adNetworkSDKVersion)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the three fields together with the multiplier 31, matching the fields
        // that equals compares.
        int result = this.adNetwork.hashCode() * 31;
        result = e.a(this.adapterSDKVersion, result, 31);
        // The last field is added without a further multiplier.
        return result + this.adNetworkSDKVersion.hashCode();
    }

    @Override
    public String toString() {
        // The resulting text lists each field after its label and ends with a closing parenthesis.
        StringBuilder sb = f.a("AdapterSummary(adNetwork=");
        sb.append(this.adNetwork);
        sb.append(", adapterSDKVersion=");
        sb.append(this.adapterSDKVersion);
        sb.append(", adNetworkSDKVersion=");
        sb.append(this.adNetworkSDKVersion);
        sb.append(')');
        return sb.toString();
    }
}
