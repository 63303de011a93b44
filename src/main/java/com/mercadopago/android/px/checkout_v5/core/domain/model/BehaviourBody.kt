/*
 * Holds a behaviour's type string with optional modal content in two forms.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

data class BehaviourBody(
    val modalContent: ModalContentBody?,
    val pxModalContent: PXModalContentBodyBM?,
    val type: String
) {
    /**
     * Prints all three properties under a fixed label rather than the class name.
     */
    override fun toString(): String {
        return "BehaviourBodyBM(modalContent=$modalContent, pxModalContent=$pxModalContent, type=$type)"
    }
}
