/*
 * Turns a domain polling result into its presentation model by descending from data to redirect to
 * tracks, and yields null at any level whose domain value is absent. Track conversion is handed to
 * the injected TrackAttrsMapper. The domain status and retryTime have no presentation field, so
 * both are dropped.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.mapper

import com.quanerex.android.cash_rails.business_component.polling.domain.model.PollingResponseDomain
import com.quanerex.android.cash_rails.business_component.polling.presentation.model.DataAttrs
import com.quanerex.android.cash_rails.business_component.polling.presentation.model.PollingResponseAttrs
import com.quanerex.android.cash_rails.business_component.polling.presentation.model.RedirectAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class PollingResponseMapper(private val trackAttrsMapper: TrackAttrsMapper) {
    fun map(domain: PollingResponseDomain): PollingResponseAttrs {
        return with(domain) {
            PollingResponseAttrs(
                data = data?.let {
                    DataAttrs(
                        redirect = it.redirect?.let {
                            RedirectAttrs(
                                cleanStack = it.cleanStack,
                                deeplink = it.deeplink,
                                tracks = it.tracks?.let(trackAttrsMapper::toTrackAttrs)
                            )
                        }
                    )
                }
            )
        }
    }
}
