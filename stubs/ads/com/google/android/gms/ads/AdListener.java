// Stand-in for the ads SDK, which is not rebuilt here: the ad events the app listens to.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
