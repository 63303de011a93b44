/*
 * Handles an error action by sending the user to the home deep link in a new task, through the
 * context of the listener it was given.
 */
package com.quanerex.android.instore.selling.facade.presentation

import android.content.Intent
import android.net.Uri
import com.mercadopago.mpos.fcu.features.do_payment.listener.DoPaymentErrorActionsListener
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.utils.DeepLinkUtils
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.di.model.ErrorDiModel
import com.mercadopago.selling.payment.errors.domain.model.listener.ErrorActionsListener

class ErrorDiListenerAction(
    private val errorActionsListener: ErrorActionsListener
) : (() -> Unit) -> Unit {

    override fun invoke(onFinish: () -> Unit) {
        // Cleanup meant to run when the listener finishes; the home action below does not call it.
        val finishAction: () -> Unit = {
            ServiceLocator.reset()
            ErrorDiModel.setErrorListener(null)
            onFinish()
        }
        // This cast throws ClassCastException for any other ErrorActionsListener type, so callers
        // must pass a DoPaymentErrorActionsListener.
        val listener = errorActionsListener as DoPaymentErrorActionsListener
        // The configuration setup runs before the deep link intent is built.
        FcuConfigurations.setup()
        val home = Uri.parse("mercadopago://home")
        val homeIntent = DeepLinkUtils.buildIntent(listener.context, home)
        // Android requires this flag when an activity is started from a context that is not an
        // Activity.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        listener.context.startActivity(homeIntent)
    }
}
