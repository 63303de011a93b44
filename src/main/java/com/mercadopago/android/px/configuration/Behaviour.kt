package com.mercadopago.android.px.configuration

import com.mercadopago.android.px.configuration.modals.PXModalContent

/**
 * What the checkout does when the user picks a payment method a PaymentMethodBehaviour matches:
 * the behaviour type (e.g. "tap_pay" or "switch_split") and the modal shown for it, either as a
 * ModalContent or as a PXModalContent (only one of them is set).
 */
class Behaviour private constructor(
    val type: String,
    val modalContent: ModalContent?,
    val pxModalContent: PXModalContent?
) {
    constructor(type: String, modalContent: ModalContent?) : this(type, modalContent, null)

    constructor(type: String, pxModalContent: PXModalContent?) : this(type, null, pxModalContent)
}
