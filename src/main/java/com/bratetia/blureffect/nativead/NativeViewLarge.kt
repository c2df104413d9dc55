/*
 * Shows a Google Mobile Ads native ad inside a custom FrameLayout. Construction reads a styled
 * boolean attribute and inflates the layout binding into this view. setNativeAd applies fixed
 * colors, links child views to the NativeAdView's asset slots, fills in the ad's text, rating and
 * icon, and then hands the ad to the NativeAdView. destroyAd depends on setNativeAd having run
 * first, because it uses the lateinit ad and silently ignores the exception thrown when no ad was
 * set.
 */
package com.bratetia.blureffect.nativead

import adutil.StoreAdChecker
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratetia.blureffect.R
import com.google.android.gms.ads.nativead.NativeAd
import databinding.NativeViewLargeBinding

class NativeViewLarge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int=0) : FrameLayout(context, attrs, defStyleAttr) {

    private var boolAttr = false
    private val binding: NativeViewLargeBinding
    /**
     * Holds the most recent ad given to setNativeAd, so that destroyAd can release it.
     */
    private lateinit var nativeAd: NativeAd

     init {
        // The attributes come from the NativeViewLarge styleable; the TypedArray is recycled as
        // soon as the value is read.
        val attrArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NativeViewLarge, defStyleAttr, 0)

        boolAttr = attrArray.getBoolean(R.styleable.NativeViewLarge_boolAttr, false)
        attrArray.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the parent attaches the inflated layout as a child of this FrameLayout.
        binding = NativeViewLargeBinding.inflate(inflater, this)

    }

    fun destroyAd() {
        try {
            nativeAd.destroy()
        } catch (e: Exception) {
        }
    }

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        val storeName: String? = nativeAd.store
        val advertiser: String? = nativeAd.advertiser
        val headline: String? = nativeAd.headline
        val callToAction: String? = nativeAd.callToAction
        val starRatings: Double? = nativeAd.starRating
        val icon: NativeAd.Image? = nativeAd.icon
        val store: String
        binding.adContainer.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray700
            )
        )
        binding.ctaButton.setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.gradient_gray_button
            )
        )
        binding.headline.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )

        binding.secondaryText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        binding.ctaButton.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )


        binding.nativeAdView.callToActionView = binding.ctaButton
        binding.nativeAdView.headlineView = binding.headline
        binding.nativeAdView.mediaView = binding.mediaView
        binding.secondaryText.visibility = VISIBLE

        // The secondary line uses the store name only for ads that StoreAdChecker accepts, then
        // the advertiser if it is non-empty, and otherwise an empty string; the chosen source
        // decides whether the view is registered as storeView or advertiserView.
        if (storeName != null && StoreAdChecker.isStoreAd(nativeAd)) {
            store = storeName
            binding.nativeAdView.storeView = binding.secondaryText
        } else if (!TextUtils.isEmpty(advertiser)) {
            // advertiser is non-null here because TextUtils.isEmpty returns true for null.
            store = advertiser!!
            binding.nativeAdView.advertiserView = binding.secondaryText
        } else {
            store = ""
        }
        headline?.let { binding.headline.text = it }
        callToAction?.let { binding.ctaButton.text = it }
        // A positive rating replaces the store or advertiser text with the formatted rating; for
        // example, 3.96 is shown as " 4.0" next to the rating bar.
        if (starRatings != null && starRatings > 0.0) {
            val starRating = starRatings.toFloat()
            val formatStarRating = String.format(" %.1f", starRating)
            binding.secondaryText.text = formatStarRating
            binding.ratingBar.visibility = VISIBLE
            binding.ratingBar.max = 5
            binding.ratingBar.rating = starRating
            binding.nativeAdView.starRatingView = binding.ratingBar
        } else {
            binding.secondaryText.text = store
            binding.secondaryText.visibility = VISIBLE
            binding.ratingBar.visibility = GONE
        }
        if (icon != null) {
            binding.adIcon.visibility = VISIBLE
            binding.adIcon.setImageDrawable(icon.drawable)
            binding.nativeAdView.iconView = binding.adIcon
        } else {
            binding.adIcon.visibility = GONE
        }
        // This is called last, after every asset view has been registered and filled in.
        binding.nativeAdView.setNativeAd(nativeAd)
    }

}
