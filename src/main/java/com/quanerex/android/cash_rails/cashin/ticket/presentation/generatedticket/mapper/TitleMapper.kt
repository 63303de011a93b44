/*
 * Turns a nullable domain title into title component attributes, with the injected label mapper
 * converting the label.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain
import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

class TitleMapper(private val labelDomainMapper: LabelDomainMapper) {

    /**
     * Returns null for a null titleDomain; the listener only reaches the label mapping.
     */
    fun toTitleAttrs(titleDomain: TitleDomain?, listener: RenderListenerType) =
        titleDomain?.run {
            TitleComponentAttrs(
                image = image,
                label = labelDomainMapper.map(data = label, listener = listener)
            )
        }
}
