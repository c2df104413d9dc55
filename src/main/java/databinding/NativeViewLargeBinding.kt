/*
 * Gives typed access to the views of layout native_view_large. inflate attaches the layout's
 * children straight into the given parent and then builds the binding from that parent, so every
 * property is looked up once, at construction, under the parent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.bratetia.blureffect.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** The views of layout native_view_large, a merge layout inflated into its parent. */
class NativeViewLargeBinding private constructor(root: View) {
    /**
     * requireViewById throws instead of returning null, so a missing id fails when the binding is
     * built, not on first use.
     */
    val nativeAdView: NativeAdView = root.requireViewById(R.id.nativeAdView)
    val adContainer: LinearLayout = root.requireViewById(R.id.adContainer)
    val mediaView: MediaView = root.requireViewById(R.id.mediaView)
    val adIcon: ImageView = root.requireViewById(R.id.adIcon)
    val headline: TextView = root.requireViewById(R.id.headline)
    val secondaryText: TextView = root.requireViewById(R.id.secondaryText)
    val ratingBar: RatingBar = root.requireViewById(R.id.ratingBar)
    val ctaButton: Button = root.requireViewById(R.id.ctaButton)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): NativeViewLargeBinding {
            // The two-argument inflate attaches to parent, which a merge layout needs because it
            // has no root view of its own.
            inflater.inflate(R.layout.native_view_large, parent)
            // The lookups search the whole parent, so if it already held a copy of this layout
            // they could return views from that earlier copy.
            return NativeViewLargeBinding(parent)
        }
    }
}
