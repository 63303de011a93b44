/*
 * Top-level response shape: a mutable list of history entries and an optional privacy config.
 */
package com.quanerex.android.history_manager.domain.historyResponse

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HistoryResponse(
    var historyElements: MutableList<HistoryItemResponse>,
    val privacyConfig: HistoryPrivacyConfigResponse?
)
