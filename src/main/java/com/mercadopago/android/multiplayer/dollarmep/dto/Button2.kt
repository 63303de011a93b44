/*
 * Pairs a button type and label with its Action2; toString prints it as Button.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

data class Button2(
    val type: String,
    val label: String,
    val action: Action2
) {
    override fun toString(): String {
        return "Button(type=$type, label=$label, action=$action)"
    }
}
