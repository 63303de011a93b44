/*
 * Opens an instruction's deep link when its view is clicked. It wraps the link model's deep link
 * in a DeepLinkAction and takes the presenter from the adapter's action listener. While that
 * presenter has a view attached, it uses the view as the Context to build and start the deep-link
 * intent. Clicks made while no view is attached are dropped without notice.
 */
package com.mercadopago.android.px.internal.features.payment_result.instruction.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.view.View
import com.mercadopago.android.px.internal.actions.DeepLinkAction
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultActivity
import com.mercadopago.android.px.internal.features.payment_result.PaymentResultPresenter
import com.mercadopago.android.px.internal.features.payment_result.instruction.model.InstructionModel
import com.mercadopago.android.px.internal.features.payment_result.instruction.model.LinkInstructionModel
import com.mercadopago.android.px.internal.util.ErrorLogger
import com.mercadopago.android.px.internal.util.IntentUtils

internal class DeepLinkClickListener(
    private val adapter: InstructionActionAdapter,
    private val model: InstructionModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        val action = DeepLinkAction((model as LinkInstructionModel).deepLink)
        // Expects the adapter's listener to be a PaymentResultPresenter, and the model to be a
        // LinkInstructionModel; either cast throws otherwise.
        val presenter = adapter.actionListener as PaymentResultPresenter
        if (presenter.isViewAttached()) {
            // The attached view must be a PaymentResultActivity, because it supplies the Context
            // for both building and launching the intent.
            val context: Context = presenter.view as PaymentResultActivity
            // If no activity can handle the intent, the ActivityNotFoundException is logged and
            // the click has no other effect.
            try {
                context.startActivity(IntentUtils.getDeepLinkIntent(context, action.deepLink))
            } catch (e: ActivityNotFoundException) {
                ErrorLogger.log("PaymentResultActivity", e)
            }
        }
    }
}
