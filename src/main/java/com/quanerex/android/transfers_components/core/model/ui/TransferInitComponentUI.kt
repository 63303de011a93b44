/*
 * Holds an optional deeplink and a presentation type, whose constants supply string values through
 * ClipboardTrackingValue.
 */
package com.quanerex.android.transfers_components.core.model.ui

import com.quanerex.android.transfers_components.commons.utils.ClipboardTrackingValue

data class TransferInitComponentUI(
    val deeplink: String?,
    val presentationType: PresentationType
) {
    enum class PresentationType(private val value: String): ClipboardTrackingValue {
        DEFAULT("default"),
        MODAL("modal");

        /**
         * Returns the constructor string, so MODAL gives "modal".
         */
        override fun getValue(): String = value
    }
}
