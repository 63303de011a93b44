/*
 * Holds one accepted card; the view shows the image when set and otherwise the title.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.data

data class AcceptedCard(
    val id: String,
    val image: Int? = null,
    val title: String? = "",
    val thumbnailUrl: String? = null,
    val isWrapImageContent : Boolean = false
)
