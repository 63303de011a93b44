/*
 * Collects six mappers in one object, reached from GeneratedTicketChildMapperBundle as
 * childDataDomainMapper, and performs no mapping itself.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentEntityMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelChildHolderMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper

/**
 * Two of the six are ticket-specific wrappers, so the link action, message, image and image action
 * mappers must be built before this bundle.
 */
class GeneratedTicketComponentMapperBundle(
    val titleChildDataMapper: LabelMapper,
    val stepDataMapper: LabelChildHolderMapper,
    val messageDataMapper: GeneratedTicketMessageMapper,
    val dividerDataMapper: ComponentEntityMapper,
    val barCodeDataMapper: ComponentMapper,
    val imageActionDataMapper: GeneratedTicketImageActionMapper
)
