/*
 * Banner home content that records whether it was dismissed and supplies its own tracking data.
 * Dismissal is kept as a list of content ids, which addToDismissed fills and wasDismissed reads,
 * while getTracks builds two show tracks from the shared section constant.
 */
package com.quanerex.android.wallet.home.sections.banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.Locale

@Model
data class BannerResponse(
    val icon: String,
    val text: String,
    val accessibilityText: String?,
    val closeButton: Boolean?,
    val actions: Actions?,
    var eventData: Map<String, Any>?,
    val contentId: String,
    val realestateId: String,
    var tapEvenData: Map<String, Any>?,
    private val experiments: Map<String, Any>,
    var dismissed: Boolean,
    var allDismissed: MutableList<String>?,
) : HomeContent, TrackingPayload {

    /**
     * Creates the list on first use, then appends contentId; repeated calls add duplicate entries.
     */
    fun addToDismissed() {
        if (allDismissed == null) {
            allDismissed = mutableListOf()
        }
        allDismissed?.add(contentId)
    }

    /**
     * A null list counts as not dismissed.
     */
    fun wasDismissed(): Boolean = allDismissed?.contains(contentId) ?: false

    /**
     * Falls back to an empty map when eventData is null.
     */
    override fun getData() = eventData ?: hashMapOf()

    override fun getExperiments(): Map<String, Any> = experiments

    override fun getTracks(): List<TrackType2> = mutableListOf(
        MelidataTrack2(getMelidataPath(), "event"),
        AnalyticsTrack2(getAnalyticsCategory(), "show".uppercase(Locale.getDefault())),
    )

    /**
     * Yields "/wallet/home/show/dismissible_row".
     */
    private fun getMelidataPath() = "/wallet/home/show/$SECTION"

    /**
     * With the default locale this yields "/WALLET/HOME/DISMISSIBLE_ROW/".
     */
    private fun getAnalyticsCategory(): String {
        return "/wallet/home/$SECTION/".uppercase(Locale.getDefault())
    }

    companion object {
        private const val SECTION = "dismissible_row"
        const val VERSION = 1
    }
}
