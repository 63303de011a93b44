/*
 * Converts the long-polling API model into domain objects through nested null-safe lets. Missing
 * scalar values get defaults, absent nested objects stay null, and tracks are handed to
 * TrackMapper.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.mapper

import com.quanerex.android.cash_rails.business_component.polling.data.remote.model.PollingResponseApiModel
import com.quanerex.android.cash_rails.business_component.polling.domain.model.DataDomain
import com.quanerex.android.cash_rails.business_component.polling.domain.model.PollingResponseDomain
import com.quanerex.android.cash_rails.business_component.polling.domain.model.RedirectDomain
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal class PollingDataMapper(
    private val trackMapper: TrackMapper
) {

    fun map(model: PollingResponseApiModel): PollingResponseDomain {
        return PollingResponseDomain(
            status = model.status,
            data = model.data?.let { data ->
                DataDomain(
                    retryTime = data.retryTime ?: 0L,
                    redirect = data.redirect?.let { redirect ->
                        RedirectDomain(
                            cleanStack = redirect.cleanStack ?: false,
                            deeplink = redirect.deeplink.orEmpty(),
                            tracks = redirect.tracks?.let { tracks -> trackMapper.mapTrack(tracks) }
                        )
                    }
                )
            }
        )
    }
}
