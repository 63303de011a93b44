/*
 * Turns each selector response that reaches a flow into the selector data model and passes it on,
 * so it can sit between a source of SelectorResponse and a consumer of SelectorDM. Header, footer
 * and customization carry over unchanged. Sections keep their type and order, and every item is
 * rebuilt with its place in its section.
 */
package com.quanerex.android.px.pmselector.internal.data.repository

import com.quanerex.android.px.pmselector.internal.data.SectionDM
import com.quanerex.android.px.pmselector.internal.data.SelectorDM
import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.services.model.FeaturesDM
import com.quanerex.android.px.pmselector.internal.services.model.SelectorResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state besides the downstream collector, so one instance can take any number of
 * emissions.
 */
internal class SelectorResponseMapperCollector(
    private val downstream: FlowCollector<SelectorDM>
) : FlowCollector<SelectorResponse> {

    override suspend fun emit(value: SelectorResponse) {
        // A null features value becomes a default FeaturesDM(), so downstream code never receives
        // null there.
        val selector = SelectorDM(
            header = value.header,
            sections = value.sections.map { section ->
                SectionDM(
                    type = section.type,
                    // Items get a 1-based position within their section
                    items = section.items.mapIndexed { index, item ->
                        Item(
                            paymentMethodId = item.paymentMethodId,
                            paymentTypeId = item.paymentTypeId,
                            issuer = item.issuer,
                            cardId = item.cardId,
                            escStatus = item.escStatus,
                            securityCode = item.securityCode,
                            pricing = item.pricing,
                            displayInfo = item.displayInfo,
                            selected = item.selected,
                            action = item.action,
                            position = index + 1
                        )
                    }
                )
            },
            footer = value.footer,
            customization = value.customization,
            features = value.features ?: FeaturesDM()
        )
        // Emits exactly once per incoming response, after all mapping has finished; if mapping
        // throws, nothing reaches downstream.
        downstream.emit(selector)
    }
}
