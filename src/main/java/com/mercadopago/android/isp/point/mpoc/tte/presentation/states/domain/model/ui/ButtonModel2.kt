/*
 * Holds a button's label, its Destination and an optional data string that defaults to null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui

public final data class ButtonModel2(val text: String, val destination: Destination, val data: String? = null) {

    /**
     * Prints the name ButtonModel, not ButtonModel2.
     */
    override fun toString(): String =
        "ButtonModel(text=$text, destination=$destination, data=$data)"
}
