// A plain stand-in for the ad SDK, which no registry here serves: only what NativeViewLarge uses.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd(
    val store: String? = null,
    val advertiser: String? = null,
    val headline: String? = null,
    val callToAction: String? = null,
    val starRating: Double? = null,
    val icon: Image? = null,
) {
    var isDestroyed = false
        private set

    fun destroy() {
        isDestroyed = true
    }

    class Image(val drawable: Drawable?)
}

class NativeAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var callToActionView: View? = null
    var headlineView: View? = null
    var mediaView: MediaView? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var starRatingView: View? = null
    var iconView: View? = null
    var boundAd: NativeAd? = null
        private set

    /**
     * This stub only stores the ad, while the SDK's NativeAdView also registers the ad with its
     * asset views to track impressions and clicks.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        boundAd = nativeAd
    }
}

class MediaView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
