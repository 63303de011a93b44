/*
 * Closed set of two widget variants, each a singleton object.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
sealed class AssistantWidgetVariant {
    data object BankingVariant : AssistantWidgetVariant() {
        /**
         * Replaces the default data object name BankingVariant with the short label Banking.
         */
        override fun toString(): String = "Banking"
    }

    data object MaxwellVariant : AssistantWidgetVariant() {
        override fun toString(): String = "Maxwell"
    }
}
