package adutil

import com.google.android.gms.ads.nativead.NativeAd

object StoreAdChecker {
    /** An app-store install ad names a store and no advertiser. */
    fun isStoreAd(nativeAd: NativeAd): Boolean =
        !nativeAd.store.isNullOrEmpty() && nativeAd.advertiser.isNullOrEmpty()
}
