/*
 * Holds the blocked flag read from JSON; toString repeats the format a data class would generate.
 */
package com.quanerex.android.history_manager.domain.historyResponse

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HistoryPrivacyConfigResponse(
    val blocked: Boolean
) {
    override fun toString(): String {
        return "HistoryPrivacyConfigResponse(blocked=$blocked)"
    }
}
