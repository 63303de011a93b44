/*
 * Converts an API component model into presentation attributes, copying the text fields and
 * passing any button to the injected button mapper.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers

import com.mercadopago.android.moneyin.v2.commons.data.model.api.RyCComponentApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.RyCComponentAttrs

class RyCComponentMapper(
    @JvmField val buttonMapper: ButtonMapper2
) {
    /**
     * Callers must be inside a with(mapper) scope to use this member extension.
     */
    fun RyCComponentApiModel.toAttrs(): RyCComponentAttrs {
        // A missing button stays null.
        return RyCComponentAttrs(
            icon = this.icon,
            header = this.header,
            title = this.title,
            subtitle = this.subtitle,
            contentDescription = this.contentDescription,
            button = this.button?.let { with(buttonMapper) { it.toButtonAttrs() } }
        )
    }
}
