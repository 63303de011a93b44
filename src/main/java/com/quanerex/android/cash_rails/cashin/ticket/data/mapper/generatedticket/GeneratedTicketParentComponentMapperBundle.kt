/*
 * Sits at the top of the generated-ticket mapper graph, because parentComponentDataMapper leads
 * through the title, child and component bundles, so everything below must be built first.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.InstructionMapper

class GeneratedTicketParentComponentMapperBundle(
    val parentComponentDataMapper: GeneratedTicketTitleMapper,
    val buttonDataMapper: IconButtonMapper,
    val snackbarDataMapper: InstructionMapper,
    val trackDataMapper: TrackMapper
)
