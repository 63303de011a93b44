/*
 * Maps an index to the link at that position and passes the link's URL, plus its track data
 * converted by the mapper's trackAttrsMapper, to the listener.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.LinkComponent2
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal class AndesDomainMapperToLinkAttrs11(
    private val linksValidated: List<LinkComponent2>,
    private val andesDomainMapper: AndesDomainMapper,
    private val listener: (String, TrackAttrs?) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An out-of-range index throws IndexOutOfBoundsException.
        val currentLinkComponent = linksValidated[index]
        // A link with no URL fires nothing; missing track data sends null attrs to the listener.
        currentLinkComponent?.url?.let {
            listener(
                it,
                currentLinkComponent.trackData?.let { trackData ->
                    andesDomainMapper.trackAttrsMapper.toTrackAttrs(trackData)
                }
            )
        }
    }
}
