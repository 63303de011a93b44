/*
 * Holds a description, an image string and the action it triggers.
 */
package com.mercadopago.android.cardslist.list.core.domain

class ActionItem2(
    val description: String,
    val image: String,
    val action: ActionModel
)
