/*
 * Builds a HistoryRepository from the flow id when constructed and exposes it.
 */
package com.quanerex.android.history_manager

import com.quanerex.android.history_manager.repository.HistoryRepository

class FlowHistoryManager(flowId: String) {

    @JvmField
    val repository: HistoryRepository = HistoryRepository(flowId)
}
