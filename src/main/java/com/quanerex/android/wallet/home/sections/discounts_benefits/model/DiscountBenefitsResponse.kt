package com.quanerex.android.wallet.home.sections.discounts_benefits.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

/**
 * Response of the discount_benefits section in Home, carrying its data for Analytics events.
 */
@Model
data class DiscountBenefitsResponse(
    val header: Header? = null,
    /** List of benefits items. */
    val items: MutableList<Item>? = arrayListOf(),
    /** Map format analytics data. */
    var eventData: Map<String, Any> = hashMapOf(),
    private val experiments: Map<String, Any> = hashMapOf()
) : HomeContent, TrackingPayload {

    companion object {
        /** Current model version. */
        const val VERSION = 1

        /** Unique section identifier. */
        private const val SECTION = "discount_benefits"
    }

    /**
     * Holds {"realestates": [...]} after mapping when any item had event data.
     */
    override fun getData(): Map<String, Any> = eventData

    override fun getExperiments(): Map<String, Any> = experiments

    /**
     * Always two tracks, e.g. "/wallet/home/show/discount_benefits" with "event", and
     * "/WALLET/HOME/DISCOUNT_BENEFITS/" with "SHOW".
     */
    override fun getTracks(): List<TrackType2> {
        val tracks = arrayListOf<TrackType2>()
        tracks.add(MelidataTrack2(melidataPath, "event"))
        // Both strings are uppercased with the device's default locale.
        tracks.add(AnalyticsTrack2(analyticsCategory, "show".uppercase(Locale.getDefault())))
        return tracks
    }

    /** Section identifier to track. */
    private val analyticsCategory: String
        get() = "/wallet/home/$SECTION/".uppercase(Locale.getDefault())

    /** Section path to track. */
    private val melidataPath: String
        get() = "/wallet/home/show/$SECTION"
}
