/*
 * Maps clipboard shortcut component kinds to the lowercase strings that getValue returns through
 * ValueProvider.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.mercadopago.android.digital_accounts_components.commons.ValueProvider

enum class ComponentType(private val value: String) : ValueProvider {
    TITLE("title"),
    CARD("card"),
    BUTTON("button");

    override fun getValue(): String = value
}
