/*
 * Robolectric tests that check how NativeViewLarge shows a stub NativeAd. Each test builds a view
 * with show, then reads its children by id. It checks that the text views are filled and
 * registered on the wrapping NativeAdView, that destroyAd releases the ad, and which secondary
 * line is shown.
 */
package com.bratetia.blureffect.nativead

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.bratetia.blureffect.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeViewLargeTest {
    private fun show(ad: NativeAd) = NativeViewLarge(RuntimeEnvironment.getApplication()).apply { setNativeAd(ad) }
    /**
     * Assumes the NativeAdView is the first child, which createsOneBoundCopyOfTheLayout backs by
     * expecting exactly one child.
     */
    private val NativeViewLarge.adView get() = getChildAt(0) as NativeAdView
    private fun NativeViewLarge.view(id: Int) = requireViewById<View>(id)
    private fun NativeViewLarge.text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun createsOneBoundCopyOfTheLayout() {
        val view = show(NativeAd(headline = "Headline"))
        assertEquals(1, view.childCount)
        assertEquals("Headline", view.text(R.id.headline))
        // The same TextView must be both filled and registered as the headline asset.
        assertSame(view.view(R.id.headline), view.adView.headlineView)
    }

    @Test
    fun destroyAdDestroysTheAdSetAndIsHarmlessWithout() {
        val ad = NativeAd()
        val view = show(ad)
        assertSame(ad, view.adView.boundAd)
        view.destroyAd()
        assertTrue(ad.isDestroyed)
        // A view that never received an ad must accept destroyAd without throwing.
        NativeViewLarge(RuntimeEnvironment.getApplication()).destroyAd()
    }

    @Test
    fun showsAStoreAdWithRatingAndIcon() {
        val view = show(NativeAd(store = "Store", starRating = 4.5, icon = NativeAd.Image(ColorDrawable(0))))
        // Both sides format with the default locale, so the check passes whatever the decimal
        // separator is, e.g. " 4.5" with its leading space.
        assertEquals(String.format(" %.1f", 4.5f), view.text(R.id.secondaryText))
        assertSame(view.view(R.id.secondaryText), view.adView.storeView)
        assertSame(view.view(R.id.ratingBar), view.adView.starRatingView)
        assertSame(view.view(R.id.adIcon), view.adView.iconView)
    }

    @Test
    fun showsTheAdvertiserOverTheStoreElseNothing() {
        // A non-empty advertiser means StoreAdChecker does not treat this as a store ad, so the
        // advertiser text wins over the store name.
        val view = show(NativeAd(store = "Store", advertiser = "Advertiser", starRating = 0.0))
        assertEquals("Advertiser", view.text(R.id.secondaryText))
        assertSame(view.view(R.id.secondaryText), view.adView.advertiserView)
        assertEquals(View.GONE, view.view(R.id.ratingBar).visibility)
        assertEquals(View.GONE, view.view(R.id.adIcon).visibility)
        // With neither store nor advertiser, the secondary text is left empty.
        assertEquals("", show(NativeAd()).text(R.id.secondaryText))
    }
}
