/*
 * Three action kinds for the percent view: NONE, ADD and REMOVE.
 */
package com.mercadopago.android.point_ui.components.percentview.type

enum class ActionType {
    NONE, ADD, REMOVE
}
