/*
 * Turns a reader connection message into at most one UI event, which is sent through the callback,
 * and separately runs the injected use case from a suspend step. Each message is cast to Message2
 * and routed by its type and by the first entry derived from its params. One case gives a
 * card-removed error dialog, one a next-step event built from the params, and one a dismiss. Any
 * other message produces no event.
 */
package com.mercadopago.mpos.fcu.commons

import com.google.android.gms.internal.mlkit_vision_face.J4
import com.google.android.gms.internal.mlkit_vision_face.p4
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.domain.repositories.messageBinder.UiEvent
import com.mercadopago.mpos.fcu.features.do_payment.dto.NextStepAfterPayment
import com.mercadopago.mpos.fcu.services.Message2
import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData

class MposDeviceListenerImpl (private val connectionInteractor: SetNonValidatedBinUseCase) {

    private suspend fun getErrorDialogDataNewlandAction() {
        connectionInteractor.execute()
    }

    private suspend fun handleConnectionMessage(
        event: FlowConnectionMessage?,
        callBack: (uiEvent: UiEvent) -> Unit
    ) {
        // A null event or a null posConnectionMessage ends handling without invoking the callback.
        val posConnectionMessage = event?.posConnectionMessage ?: return
        // The cast needs every posConnectionMessage to be a Message2; any other type throws
        // ClassCastException.
        val message = posConnectionMessage as Message2
        val type = message.type

        //error in the reader flow
        if (type == 11 &&
            p4.d(message.getParams()).firstOrNull()?.let { item -> J4.b(0, item) } == 113
        ) {
            // Type 11 with a first converted param of 113 shows the card-removed dialog. Empty
            // params give null here, so such a message falls through to the later branches.
            callBack(
                UiEvent.ErrorEvent(
                    ErrorDialogData(
                        titleId = FcuStringResourceIds.mpos_fcu_error_card_removed_title,
                        textId = FcuStringResourceIds.mpos_fcu_error_card_removed_message,
                        primaryButtonTextId = FcuStringResourceIds.mpos_fcu_ftu_action_primary,
                        imageName = "mpp_tarjeta_error_chip"
                    )
                )
            )
        } else if (type == 17) {
            //new message scenario with next step info
            callBack(
                UiEvent.NextStepEvent(
                    NextStepAfterPayment(p4.d(message.getParams()))
                )
            )
        } else if(type == 11 &&
            p4.d(message.getParams()).firstOrNull()?.let { item -> J4.b(0, item) } == 99) {
            // Reached only for type 11 with a first converted param of 99; type 11 with any other
            // value, or with empty params, emits nothing.
            callBack(UiEvent.Dismiss2)
        }
    }
}
