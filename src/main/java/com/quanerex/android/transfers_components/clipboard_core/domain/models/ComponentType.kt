/*
 * Defines three component kinds, each reporting a fixed lowercase string as its
 * ClipboardTrackingValue.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import com.quanerex.android.transfers_components.commons.utils.ClipboardTrackingValue

enum class ComponentType(private val value: String) : ClipboardTrackingValue {
    TITLE("title"),
    CARD("card"),
    BUTTON("button");

    /**
     * Returns the constructor string unchanged, so CARD yields "card".
     */
    override fun getValue(): String = value
}
