/*
 * Publishes a modal button click on a fixed data dispatcher topic, passing the callback's integer
 * code in a Bundle as the only payload.
 */
package com.mercadopago.android.digital_accounts_components.dialog

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback

object ModalButtonTracker {
    fun trackButtonClick(modalCallback: ModalCallback) {
        DataDispatcher
            .Companion
            .publish("da_modal_button_click_topic",
                Bundle().apply {
                    putInt("da_modal_button_type_data", modalCallback.code)
                }
            )
    }
}
