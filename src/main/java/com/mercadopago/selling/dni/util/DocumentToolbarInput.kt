/*
 * Toolbar colors, an optional title and a menu flag; a null textTitle means no title is given.
 */
package com.mercadopago.selling.dni.util

internal data class DocumentToolbarInput(
    val bgToolbarColor: Int,
    val titleColorRes: Int,
    val textTitle: Int?,
    val hasMenuItem: Boolean
)
