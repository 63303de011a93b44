/*
 * Dismiss callback that tells the activity about the dismissal through
 * IPrepaidDialogListener.onDismiss.
 */
package com.mercadopago.android.prepaid.common.util

import androidx.fragment.app.FragmentActivity
import com.mercadopago.android.prepaid.common.dialogs.IPrepaidDialogListener

internal class AndesModalManagerShowDefaultModal3(private val context: FragmentActivity) : () -> Unit {

    /**
     * The activity must implement IPrepaidDialogListener, or the cast throws ClassCastException
     * when the callback runs.
     */
    override fun invoke() {
        (context as IPrepaidDialogListener).onDismiss()
    }
}
