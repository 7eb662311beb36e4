// Stand-in for the Google Mobile Ads SDK (the served version lacks this API, and there is no ad
// server here): the initialisation listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
