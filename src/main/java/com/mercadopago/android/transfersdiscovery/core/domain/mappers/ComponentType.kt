/*
 * Enumerates five form component kinds, each exposing a fixed snake_case string, such as
 * text_field for TEXT_FIELD, as its ValueProvider value.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.mappers

import com.mercadopago.android.transfersdiscovery.core.common.extensions.ValueProvider

enum class ComponentType(override val value: String) : ValueProvider {
    TITLE(value = "title"),
    AUTOCOMPLETE(value = "autocomplete"),
    DROPDOWN(value = "dropdown"),
    TEXT_FIELD(value = "text_field"),
    BUTTON(value = "button")
}
