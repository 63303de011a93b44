/*
 * Three action kinds: NONE, ADD and REMOVE.
 */
package com.mercadopago.android.point_ui.components.amountview.type

enum class ActionType {
    NONE, ADD, REMOVE

}
