/*
 * Models the banking section of the wallet home: an optional array of typed subsections, a hidden
 * flag, background, insets and spacing, and it serves its event data and experiments through the
 * TrackingPayload getters. equals and hashCode are written by hand so the subsection array
 * compares by content, and getTracks builds the section's two show tracks.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Model
data class BankingResponse(
    var items: Array<BankingSubsection>? = null,
    private var eventData: Map<String, Any>? = null,
    private val experiments: Map<String, Any>? = null,
    var hidden: Boolean = false,
    var gradient: BankingBackground? = null,
    var insets: Inset? = null,
    val spacing: SpacingResponse? = null
) : HomeContent, TrackingPayload {

    companion object {
        const val VERSION = 1
    }

    // gradient and insets are left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankingResponse) return false

        // A generated data class equals would compare arrays by reference, so contentEquals is
        // used here; two null arrays match, but a null and a present array do not.
        if (items != null) {
            if (other.items == null) return false
            if (!items.contentEquals(other.items)) return false
        } else if (other.items != null) return false
        if (eventData != other.eventData) return false
        if (experiments != other.experiments) return false
        if (hidden != other.hidden) return false
        return spacing == other.spacing
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal responses get equal hashes;
        // contentHashCode keeps this true for the array.
        var result = items?.contentHashCode() ?: 0
        result = 31 * result + (eventData?.hashCode() ?: 0)
        result = 31 * result + (experiments?.hashCode() ?: 0)
        result = 31 * result + hidden.hashCode()
        result = 31 * result + (spacing?.hashCode() ?: 0)
        return result
    }

    override fun getData(): Map<String, Any>? = eventData

    override fun getExperiments(): Map<String, Any>? = experiments

    override fun getTracks(): List<TrackType2> =
        arrayListOf(
            MelidataTrack2("/wallet_home/show/banking", "event"),
            AnalyticsTrack2(
                "/wallet_home/show/banking/".uppercase(Locale.getDefault()),
                "show".uppercase(Locale.getDefault())
            )
        )
}
