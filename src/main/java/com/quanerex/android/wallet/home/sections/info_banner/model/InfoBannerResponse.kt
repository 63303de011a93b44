/*
 * Holds the info banner payload and builds its tracking data. data and experiments fall back to
 * empty maps instead of null. The tracks come from fixed constants and do not depend on field
 * values.
 */
package com.quanerex.android.wallet.home.sections.info_banner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

@Model
data class InfoBannerResponse(
    val link: String?,
    val pill: Pill?,
    val icon: String?,
    val text: String,
    val accessibilityText: String?,
    val eventData: Map<String, @JvmSuppressWildcards Any>?,
    @field:SerializedName("experiments")
    private val rawExperiments: Map<String, @JvmSuppressWildcards Any>?
) : HomeContent, TrackingPayload {

    /**
     * Never null; a missing eventData becomes an empty map.
     */
    override val data: Map<String, @JvmSuppressWildcards Any>?
        get() = eventData ?: emptyMap()

    /**
     * Gives "/wallet_home/show/info_banner".
     */
    private val melidataPath: String
        get() = "$BASE_PATH$SHOW_EVENT/$INFO_BANNER_SECTION"

    /**
     * Gives "/WALLET_HOME/INFO_BANNER/". Uppercasing uses the device's default locale.
     */
    private val analyticsCategory: String
        get() = "$BASE_PATH$INFO_BANNER_SECTION$SLASH".uppercase(Locale.getDefault())

    /**
     * Each read builds a new list of exactly two tracks: the melidata path with "event", then the
     * analytics category with action "SHOW".
     */
    override val tracks: List<TrackType2?>
        get() {
            val tracks: MutableList<TrackType2?> = ArrayList()
            tracks.add(
                MelidataTrack2(
                    melidataPath,
                    "event"
                )
            )
            tracks.add(
                AnalyticsTrack2(
                    analyticsCategory,
                    SHOW_EVENT.uppercase(Locale.getDefault())
                )
            )
            return tracks
        }

    /**
     * The JSON key "experiments" fills rawExperiments; when it is absent, a new empty HashMap is
     * returned.
     */
    override val experiments: Map<String, @JvmSuppressWildcards Any>?
        get() = rawExperiments ?: HashMap()

    companion object {
        const val VERSION = 1
        private const val BASE_PATH = "/wallet_home/"
        private const val INFO_BANNER_SECTION = "info_banner"
        private const val SHOW_EVENT = "show"
        private const val SLASH = "/"
    }
}
