/*
 * Defines two action kinds, deeplink and cancel, each returning its fixed lowercase string through
 * ClipboardTrackingValue's getValue.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import com.quanerex.android.transfers_components.commons.utils.ClipboardTrackingValue

internal enum class ActionUiType(private val value: String) : ClipboardTrackingValue {
    DEEPLINK("deeplink"),
    CANCEL("cancel");

    override fun getValue(): String = value
}
