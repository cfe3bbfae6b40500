/*
 * Reacts to a banner's load outcome by swapping views in the container it was given. On success,
 * the ad view replaces whatever the container held; on failure, the container and its parent are
 * cleared and hidden. The only shared state it touches is MyApplication.isBannerReload, which is
 * raised for kind 0 only. The log tag comes from the loader when one was passed.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.BannerAdLoader;

import com.gardatix.calendar.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The app's banner listener: a loaded banner replaces the placeholder in its container; a failed
 * one empties and hides the container and the view around it. The post-call banner (kind 0) also
 * asks for a reload on the next resume after a failure.
 */
public final class je0 extends AdListener {
    public final int kind;
    public final BannerAdLoader loader;
    public final FrameLayout container;
    public final AdView adView;
    public final View adsParentLayout;

    public je0(BannerAdLoader loader, FrameLayout container, AdView adView, View adsParentLayout, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.container = container;
        this.adView = adView;
        this.adsParentLayout = adsParentLayout;
    }

    /**
     * The activity argument is not read. kind is fixed at 0 and loader is null, so logs use the
     * "msg" tag.
     */
    public je0(FrameLayout container, AdView adView, Activity activity, View cardView) {
        this(null, container, adView, cardView, 0);
    }

    @Override
    public final void onAdLoaded() {
        Log.w(tag(), "BannerTag onAdLoaded");
        // The container is emptied first because a view can have only one parent; if the ad view
        // were still attached, a repeated load would throw when adding it again.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        adsParentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.w(tag(), "BannerTag onAdFailedToLoad " + error.getCode() + " " + error.getMessage());
        container.removeAllViews();
        container.setVisibility(View.GONE);
        adsParentLayout.setVisibility(View.GONE);
        if (kind == 0) {
            MyApplication.isBannerReload = true;
        }
    }

    private String tag() {
        return loader != null ? loader.getLibraryName() : "msg";
    }
}
