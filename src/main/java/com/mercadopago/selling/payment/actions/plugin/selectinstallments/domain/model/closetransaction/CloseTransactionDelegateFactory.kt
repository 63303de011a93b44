/*
 * Chooses which CloseTransactionHandler to use on each call, based on the site id taken from the
 * client information. The reader manager and dispatcher it holds go only to the default delegate.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction

import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.clientinformation.ClientInformationService
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import kotlinx.coroutines.CoroutineDispatcher

class CloseTransactionDelegateFactory(
    private val client: ClientInformationSource,
    private val readerManager: ChipTransactionRequest,
    private val dispatcher: CoroutineDispatcher
) {
    // MLA and sites accepted by i5.f get the default delegate; all others get the empty handler.
    fun createDelegate(): CloseTransactionHandler {
        // The site id is read again on every call, so a later change in client information affects
        // the next delegate created.
        val siteId = (client as ClientInformationService).getClientInformation().getSiteId()
        if (!i5.f(siteId)) {
            if (siteId != SiteId.MLA) {
                // The empty handler is built without the reader manager or the dispatcher.
                return EmptyCloseTransactionHandler()
            }
        }
        return DefaultCloseTransactionDelegate(readerManager, dispatcher)
    }
}
