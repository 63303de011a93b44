/*
 * Handles a click on the link at a given index by passing that link's url, with its tracking
 * attributes mapped through the body-link mapper, to the supplied listener.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.LinkComponent2
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal class LinkClickListener(
    private val linksValidated: List<LinkComponent2?>,
    private val mapper: AndesBodyLinkDomainMapper,
    private val listener: (String, TrackAttrs?) -> Unit
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // An index outside the list throws, and a null entry or missing url ignores the click,
        // while a missing track still calls the listener with null attributes.
        linksValidated[index]?.let { linkComponent ->
            linkComponent.url?.let {
                listener.invoke(
                    it,
                    linkComponent.track?.let { track ->
                        mapper.trackAttrsMapper.map(track)
                    }
                )
            }
        }
    }
}
