/*
 * Fallback row in which every field has a default, so it can be built with no arguments and is
 * marked UNKNOWN.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

data class UnknownRow(
    val id: RowId = RowId.UNKNOWN,
    override val type: RowType = RowType.UNKNOWN,
    val title: String = ""
): TypedRow
