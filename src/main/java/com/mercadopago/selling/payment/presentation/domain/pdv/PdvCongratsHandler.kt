/*
 * Handles the PDV congrats screen's result callbacks. startNewPayment and openDeeplink each launch
 * an ACTION_VIEW intent from the given context. printProducts brackets its work between a DISABLED
 * and an ENABLED printer state. It does this by casting the print callback to
 * PrinterStateFlowListener, so a callback of any other type throws ClassCastException there.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ResultListener
import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback
import com.mercadopago.printbuyer.domain.listener.PrinterStateFlowListener
import com.mercadopago.printbuyer.domain.model.PrinterState
import com.mercadopago.selling.core.pdv.PdvService
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryWrapper

class PdvCongratsHandler(
    private val sellingFrameworkScreen: ScreenListenerRepositoryWrapper,
    private val pdvCongratsListener: PdvService,
    private val printerStateListener: PrintBuyerCallback
) : ResultListener {

    override fun startNewPayment(context: Context) {
        pdvCongratsListener.customerPassport
        val deeplink = Uri.parse("mercadopago://start_new_payment")
        val screenIntent = Intent(Intent.ACTION_VIEW, deeplink)
        // NEW_TASK with CLEAR_TASK starts the deep-linked screen in a fresh task, so the back
        // stack of the finished payment is cleared rather than returned to.
        screenIntent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(screenIntent)
    }

    // The printer is disabled while the products are printed and enabled again afterwards.
    override suspend fun printProducts(printerReference: ViewGroup, paymentId: Long) {
        (printerStateListener as PrinterStateFlowListener).emitState(PrinterState.DISABLED)
        pdvCongratsListener.customerPassport
        (printerStateListener as PrinterStateFlowListener).emitState(PrinterState.ENABLED)
    }

    override fun openDeeplink(context: Context, deeplink: String, values: Map<String, String>) {
        val screenIntent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // NEW_TASK lets this start from a non-Activity context; the values map is not added to the
        // intent.
        screenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(screenIntent)
    }
}
