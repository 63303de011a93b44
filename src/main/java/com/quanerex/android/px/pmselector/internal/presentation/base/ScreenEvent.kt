/*
 * Screen events under BaseEvent2: idle, an error message, or a reload tied to a new card id.
 */
package com.quanerex.android.px.pmselector.internal.presentation.base

import com.quanerex.android.px.pmselector.internal.presentation.SelectorVM

sealed class ScreenEvent : BaseEvent2() {
    object Idle : ScreenEvent()

    data class ShowedError(val message: String) : ScreenEvent()

    data class ReloadedView(val newCardId: String) : ScreenEvent()

    /**
     * Showing the main screen also records whether a deeplink opened it and whether a card was
     * added.
     */
    data class ShowedMainScreen(
        val data: SelectorVM,
        val openedByDeeplink: Boolean,
        val wasAddedNewCard: Boolean,
    ) : ScreenEvent()
}
