/*
 * Turns one dispatched event bundle into a ModalExtraData for the callback. It then unsubscribes
 * itself from "da_modal_dialog_button_on_click" and clears the shared
 * ModalListenerRegistry.listener slot.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalExtraData

internal class ModalExtraDataListener(
    private val callback: ((data: ModalExtraData?) -> Unit)
) : EventListener {
    override fun engineClass(): Class<*> =
        BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        val callerId = bundle.getString("caller_id_data")
        val extraData = bundle.getString("extra_data")

        // Example: caller_id_data "a" with no extra_data gives ModalExtraData("a", null); a bundle
        // without caller_id_data calls callback(null), whatever extra_data holds.
        callerId?.let {
            callback(ModalExtraData(it, extraData))
        } ?: callback(null)

        DataDispatcher.unsubscribe("da_modal_dialog_button_on_click", this)

        ModalListenerRegistry.listener = null
    }

    override fun threadMode(): ThreadMode =
        ThreadMode.CALLER
}
