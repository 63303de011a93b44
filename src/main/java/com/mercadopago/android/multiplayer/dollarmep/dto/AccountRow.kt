/*
 * A TypedRow, CARD by default, grouping an optional Account2 list and Button2.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

data class AccountRow(
    val id: RowId,
    override val type: RowType = RowType.CARD,
    val title: String,
    val accounts: List<Account2>?,
    val button: Button2?
) : TypedRow
