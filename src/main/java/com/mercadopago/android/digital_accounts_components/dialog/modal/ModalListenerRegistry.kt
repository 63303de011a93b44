/*
 * Holds a process-wide slot for the current ModalExtraDataListener in its companion.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

internal class ModalListenerRegistry {
    val listeners = LinkedHashSet<ModalExtraDataListener>()

    companion object {
        // ModalExtraDataListener.onEvent resets this to null after handling its event.
        var listener: ModalExtraDataListener? = null
    }
}
