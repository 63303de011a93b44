/*
 * Holds a TrackAttrsMapper; LabelDomainMapper passes an instance into each ConfiguratorLambda
 * along with the label's filtered links.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class AndesBodyLinkDomainMapper(private val trackAttrsMapper: TrackAttrsMapper)
