package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.domain.factory

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

/**
 * Handles button click events for modals.
 *
 * This class ensures that the appropriate modal callback is invoked when a button is clicked,
 * based on whether it is a primary or secondary button.
 *
 * @property position The position of the button (0 for primary, any other value for secondary).
 */
class ModalButtonHandler(
    private val builder: ModalBuilder,
    private val position: Int
) : (ModalConfiguration.Button) -> Unit {
    /**
     * Any position other than 0, including negative values, reports the click as SECONDARY.
     */
    override fun invoke(button: ModalConfiguration.Button) {
        when (position) {
            0 -> {
                // onButtonClick must be set before a click arrives, because the non-null assertion
                // throws here when it is null.
                builder.onButtonClick!!.invoke(button, ModalCallback.PRIMARY)
            }
            else -> {
                builder.onButtonClick!!.invoke(button, ModalCallback.SECONDARY)
            }
        }
    }
}
