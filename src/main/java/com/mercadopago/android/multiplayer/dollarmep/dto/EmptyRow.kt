/*
 * Row for an empty-state card that defaults to the EMPTY_STATE_CARD type, with an optional
 * command, subtitle and thumbnail.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

data class EmptyRow(
    val id: RowId,
    override val type: RowType = RowType.EMPTY_STATE_CARD,
    val title: String,
    val command: Command?,
    val subtitle: String?,
    val thumbnail: AccountThumbnail?
): TypedRow
