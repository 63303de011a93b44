/*
 * Maps action ids to result-screen actions, case-insensitively; several ids name one action, e.g.
 * "ACTION_RESULT_PRIMARY" gives START_ANOTHER_TRANSACTION, and an unknown or null id gives null.
 */
package com.quanerex.android.meliplaces_ui.presentation.screen.result

import java.util.Locale

enum class ResultActionType(val ids: Set<String>) {
    SHARE_RECEIPT(setOf("share_receipt", "action_result_share")),
    START_ANOTHER_TRANSACTION(setOf("start_another_transaction", "action_result_primary")),
    VIEW_ACTIVITY(setOf("action_result_link")),
    GO_TO_CHARGE(setOf("go_to_charge", "action_result_secondary"));

    companion object {
        fun fromId(id: String?): ResultActionType? {
            return values().firstOrNull { it.ids.contains(id?.lowercase(Locale.ROOT)) }
        }
    }
}
