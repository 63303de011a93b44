/*
 * Holds icon, label, nullable accessibility text and a Type2 state that can only be the Open or
 * Closed singleton.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class ScheduleAttrs(
    val icon: String,
    val label: String,
    val type: Type2,
    val accessibilityText: String?
) {
    /**
     * Sealed, so a when over Type2 can list Open and Closed without an else branch.
     */
    sealed class Type2 {
        object Open : Type2()

        object Closed : Type2()
    }
}
