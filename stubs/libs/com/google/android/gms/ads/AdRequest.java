// Stand-in for the Google Mobile Ads SDK (the served version lacks this API, and there is no ad
// server here): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
