package com.mercadopago.android.moneyout.features.unifiedhub.amount

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback

/**
 * Listener para eventos de clique em botões do modal de fraud warning.
 * Adiciona metadados de transferência quando o botão secundário é clicado.
 */
internal class FraudWarningEventListener(
    private val onShouldSaveFraudWarningModalState: () -> Boolean
) : EventListener {

    override fun engineClass(): Class<BaseEventDispatcher> =
        BaseEventDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    /**
     * Metadata is added only when the secondary button was tapped and the callback allows it. The
     * callback is not called for other buttons.
     */
    override fun onEvent(bundle: Bundle) {
        // getInt yields 0 when the key is missing.
        val buttonType = bundle.getInt("da_modal_button_type_data")
        
        // Verifica se foi clique no botão secundário (continuar mesmo assim)
        if (buttonType == ModalCallback.SECONDARY.code && onShouldSaveFraudWarningModalState()) {
            // Usuário clicou no botão secundário (continuar mesmo assim)
            TransferMetadataProvider.addValues(
                mapOf("continue_with_fraud_warning" to "true")
            )
        }
    }
}
