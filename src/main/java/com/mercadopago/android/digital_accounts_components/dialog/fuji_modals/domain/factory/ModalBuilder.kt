package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.domain.factory

import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

/**
 * Holds the settings used to configure a modal.
 *
 * @property configuration The core configuration of the modal, including title, body, and buttons.
 * @property type The type of the modal (e.g., FULL or CARD).
 * @property onButtonClick Callback invoked when a modal button is clicked, providing the clicked button and status.
 * @property onDismiss Callback invoked when the modal is dismissed.
 * @property isCancelable Determines if the modal can be dismissed by user interaction.
 * @property dismissOnTouchOutside Determines if tapping outside the modal dismisses it.
 * @property onCloseListener Optional callback for handling close button clicks.
 * @property isBackPressClosable Determines if the back button dismisses the modal.
 */
class ModalBuilder {

    var configuration: ModalConfiguration? = null
    /**
     * Defaults to FULL when no type is assigned.
     */
    var type: ModalType = ModalType.FULL
    /**
     * Must be assigned before any ModalButtonHandler runs, since that handler dereferences it with
     * a non-null assertion.
     */
    var onButtonClick: ((ModalConfiguration.Button, ModalCallback) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var isCancelable: Boolean = true
    var dismissOnTouchOutside: Boolean = true
    var onCloseListener: ((Any?) -> Unit)? = null
    /**
     * Unlike isCancelable and dismissOnTouchOutside, this has no Boolean default, so readers must
     * handle null as well as true and false.
     */
    var isBackPressClosable: Boolean? = null

    companion object
}
