/*
 * Keeps a History of int indexes starting as [0]; restoreState refills that same list from a
 * Bundle, or with [0] if none is stored.
 */
package com.quanerex.android.navigation_manager.core.navigation.receiver

import android.os.Bundle

class HistoryManager {
    val history: History = History(arrayListOf(0))

    fun restoreState(savedInstanceState: Bundle) {
        // Mutated in place because history is a val that cannot be reassigned.
        history.list.clear()
        val restoredHistory = savedInstanceState.getParcelable<History>(KEY_HISTORY)?.list
            ?: arrayListOf(0) // same default as the initial history

        history.list.addAll(restoredHistory)
    }

    companion object {
        private const val KEY_HISTORY = "save_instance_state_history"
    }
}
