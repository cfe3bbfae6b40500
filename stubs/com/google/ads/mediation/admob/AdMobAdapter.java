// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the AdMob adapter, whose class name keys a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
