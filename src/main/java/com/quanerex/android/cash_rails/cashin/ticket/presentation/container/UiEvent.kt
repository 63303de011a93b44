/*
 * Events the screen sends to processUiEvent: the initial load, a retry that resets state first,
 * and a header click.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class UiEvent : CorePresentation {
    object Load : UiEvent()
    object Retry : UiEvent()
    object Click : UiEvent()
}
