/*
 * Turns a dialog listener into a Button callback: actionType 0 routes to onButtonTapped and any
 * other value to onButtonSelected, each passing the constructor's button, which must be non-null.
 */
package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener
import com.mercadopago.android.prepaid.common.dto.Button

class ButtonActionHandler(
    val dialog: ButtonDialogListener,
    val button: Button?,
    val actionType: Int,
) : (Button) -> Unit {
    override fun invoke(selectedButton: Button) = when (actionType) {
        0 -> dialog.onButtonTapped(button!!)
        else -> dialog.onButtonSelected(button!!)
    }
}
