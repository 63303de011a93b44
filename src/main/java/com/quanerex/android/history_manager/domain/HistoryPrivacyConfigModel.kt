/*
 * Carries a single blocked flag; toString prints the data-class format by hand.
 */
package com.quanerex.android.history_manager.domain

import java.io.Serializable

data class HistoryPrivacyConfigModel(
    val blocked: Boolean
) : Serializable {
    override fun toString(): String {
        return "HistoryPrivacyConfigModel(blocked=$blocked)"
    }
}
