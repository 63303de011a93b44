/*
 * Defines two card kinds, ODR and URL, each returning its fixed lowercase string through
 * ClipboardTrackingValue's getValue.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import com.quanerex.android.transfers_components.commons.utils.ClipboardTrackingValue

internal enum class CardUiType(private val value: String) : ClipboardTrackingValue {
    ODR("odr"),
    URL("url");

    override fun getValue(): String = value
}
