/*
 * A titled list of TypedRow entries; toString prints it as Content.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

data class Content2(
    val title: String,
    val rows: List<TypedRow>
) {
    override fun toString(): String {
        return "Content(title=$title, rows=$rows)"
    }
}
