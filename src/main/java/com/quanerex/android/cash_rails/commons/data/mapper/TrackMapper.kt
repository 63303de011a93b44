/*
 * Converts a track API model into a TrackDomain, using empty strings for missing values and
 * building the melidata and analytics parts only when they are present.
 */
package com.quanerex.android.cash_rails.commons.data.mapper

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.commons.domain.model.track.AnalyticsDomain
import com.quanerex.android.cash_rails.commons.domain.model.track.MelidataDomain
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

class TrackMapper {
    @JvmName("mapTrackOf")
    fun mapTrack(track: TrackApiModel): TrackDomain = track.mapTrack()

    fun TrackApiModel.mapTrack(): TrackDomain {
        val type = this.type.orEmpty()

        val melidata = this.melidata?.let { melidataApi ->
            MelidataDomain(
                path = melidataApi.path.orEmpty(),
                eventData = melidataApi.eventData.orEmpty(),
            )
        }

        // A null analytics block stays null. For keys, {"3": "x", "a": "y"} yields {3: "x"}.
        val analytics = this.analytics?.let { analyticsApi ->
            val customDimensions: MutableMap<Int, String> = hashMapOf()
            // Only entries whose key parses as an integer are kept
            analyticsApi.customDimensions?.entries?.forEach { (k, v) ->
                runCatching { k.toInt() }.onSuccess {
                    // Keys that parse to the same integer, such as "1" and "01", collapse into one
                    // entry, and the later entry in iteration order wins.
                    customDimensions[it] = v
                }
            }

            AnalyticsDomain(
                path = analyticsApi.path.orEmpty(),
                trackerKey = analyticsApi.trackerKey.orEmpty(),
                action = analyticsApi.action.orEmpty(),
                category = analyticsApi.category.orEmpty(),
                userId = analyticsApi.userId.orEmpty(),
                customDimensions = customDimensions,
            )
        }

        return TrackDomain(
            type = type,
            melidata = melidata,
            analytics = analytics,
        )
    }
}
