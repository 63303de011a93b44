/*
 * Button callback that reports a secondary click to the dialog listener.
 */
package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.dialogs.IPrepaidDialogListener
import com.mercadopago.android.prepaid.common.dto.Button

internal class AndesModalManagerGetButtonListSecondary(private val listener: IPrepaidDialogListener, private val button: Button) : (Button) -> Unit {

    override fun invoke(it: Button) {
        // The argument is ignored; the listener always gets the button captured at construction,
        // not the clicked one.
        listener.onSecondaryButtonClick(button)
    }
}
