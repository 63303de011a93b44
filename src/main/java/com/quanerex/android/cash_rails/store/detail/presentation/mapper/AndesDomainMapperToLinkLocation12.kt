/*
 * Maps an index to the link at that position and, when the location has both coordinates, calls
 * openMapListener with latitude, longitude and the link's mapped track attributes.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.LinkComponent2
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.store.detail.domain.model.LocationModel

internal class AndesDomainMapperToLinkLocation12(
    private val linksValidated: List<LinkComponent2>,
    private val location: LocationModel?,
    private val openMapListener: (String, String, TrackAttrs?) -> Unit,
    private val andesDomainMapper: AndesDomainMapper,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index outside linksValidated throws IndexOutOfBoundsException.
        val currentLinkComponent = linksValidated[index]
        if (currentLinkComponent != null) {
            val latitude = location?.latitude
            val longitude = location?.longitude
            // A null location or a missing coordinate means no call at all; the link's URL is
            // never read here, and coordinates go on as the strings stored.
            if (latitude != null && longitude != null) {
                openMapListener(latitude, longitude, currentLinkComponent.trackData?.let {
                    andesDomainMapper.trackAttrsMapper.toTrackAttrs(it)
                })
            }
        }
    }
}
