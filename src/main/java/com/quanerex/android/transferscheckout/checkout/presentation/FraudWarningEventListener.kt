/*
 * Listens for dispatcher events that carry a modal button type; when the secondary button was
 * pressed and the supplied check returns true, it writes a flag into the transfer metadata.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback

class FraudWarningEventListener(private val onShouldSaveFraudWarningModalState: () -> Boolean) : EventListener2 {
    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // Because || short-circuits, the supplied check is called only when the button type equals
        // the secondary code.
        if (bundle.getInt("da_modal_button_type_data") != ModalCallback.SECONDARY.code ||
            !onShouldSaveFraudWarningModalState()
        ) {
            // clicked on primary btn or hasn't this modal
            return
        }
        // Each qualifying event adds the same key and value again.
        TransferMetadataProvider.addValues(mapOf("continue_with_fraud_warning" to "true"))
    }

    /**
     * The handler runs on the thread that dispatches the event.
     */
    override fun threadMode() = ThreadMode.CALLER

    companion object
}
