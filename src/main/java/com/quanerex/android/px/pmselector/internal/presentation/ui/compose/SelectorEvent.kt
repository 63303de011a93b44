/*
 * Events that the selector screen sends into its view model's onEvent. Each is either a plain
 * object or a data class that carries its payload, such as a card id or a chosen item.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item

internal sealed class SelectorEvent {
    data class OnReloadedView(val newCardId: String? = null) : SelectorEvent()
    data object OnBackPressed : SelectorEvent()
    data class OnSelectedItem(val item: Item, val index: Int): SelectorEvent()
    data object OnConfirmedSelection : SelectorEvent()
    data object OnConfirmedOptionalSelection : SelectorEvent()
}
