/*
 * Defines the card refresh action, which carries the item key plus an optional tag and link.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.model.internal.OneTapItem

sealed class CardAction : OneTapMarker() {

    data class RefreshCard(val itemKey: OneTapItem.Key, val tag: String?, val link: String?) : CardAction()
}
