/*
 * Groups a mutable list of history items with an optional privacy setting.
 */
package com.quanerex.android.history_manager.domain

import java.io.Serializable

data class HistoryModel(
    var historyElements: MutableList<HistoryItemModel>,
    val privacyConfig: HistoryPrivacyConfigModel?
): Serializable
