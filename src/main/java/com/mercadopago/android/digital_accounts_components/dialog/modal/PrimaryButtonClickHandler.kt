/*
 * Forwards a primary button click to DaCardModalDialogActivity.handleButtonClick with the PRIMARY
 * callback tag. The third argument is true only when the configuration's primaryButton has a
 * non-null progressBar. For example, a primaryButton whose progressBar is null, or no
 * primaryButton at all, passes false.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

internal class PrimaryButtonClickHandler(
    private val activity: DaCardModalDialogActivity,
    private val configuration: ModalConfiguration,
    private val index: Int
) : Function1<ModalConfiguration.Button, Unit> {
    override fun invoke(button: ModalConfiguration.Button) {
        // Both variants handle the click the same way
        when (index) {
            0 -> activity.handleButtonClick(
                button,
                ModalCallback.PRIMARY,
                configuration.primaryButton?.progressBar != null
            )
            else -> activity.handleButtonClick(
                button,
                ModalCallback.PRIMARY,
                configuration.primaryButton?.progressBar != null
            )
        }
    }
}
