/*
 * Configures the card security-code screen each time a view attaches. It reads the payment method
 * id from the flow fields and picks a digit count, an explanation string and a card image name,
 * then writes them into the activity's binding. Three digits is the default, and the AMEX id
 * switches all three values to the four-digit set. The view is cast to
 * CardVerificationValueActivity, so attaching any other view implementation fails at runtime.
 * After the view is set up, the presenter sets the tracking path and records a screen view.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters

import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.PaymentMethodId
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities.CardVerificationValueActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CardVerificationValueAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.views.CardVerificationValueView
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import kotlin.jvm.internal.Ref

class CardVerificationValuePresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    val analytics: CardVerificationValueAnalytics
) : ActionMvpPointPresenter<CardVerificationValueView>(flowManager, flowStateRepository) {

    /**
     * Digit count the input expects; attachView resets it to 3 or 4 on every attach, so a
     * presenter reused after an AMEX payment goes back to three digits.
     */
    var cvvLength: Int = 3

    override fun attachView(view: CardVerificationValueView) {
        super.attachView(view)

        val paymentMethodId = getField(Fields.PAYMENT_METHOD_ID) as String?
        cvvLength = 3
        // Ref holders carry the chosen string id and image name into the runView lambda.
        val explanationTextId = Ref.IntRef()
        explanationTextId.element = R.string.core_cod_seg_desc
        val cvvLabelId = Ref.ObjectRef<String>()
        cvvLabelId.element = "mpp_card_three_digits"

        // AMEX cards use a four-digit security code
        if (paymentMethodId == PaymentMethodId.AMEX.id()) {
            cvvLength = 4
            explanationTextId.element = R.string.core_cod_seg_desc_amex
            cvvLabelId.element = "mpp_card_four_digits"
        }

        runView {
            val activity = this as CardVerificationValueActivity
            val binding = activity.binding
            // The digit count fills the format argument of the explanation string, so AMEX shows
            // 4.
            binding.tvTitle.text = activity.getString(explanationTextId.element, cvvLength)
            binding.ivCard.loadImageByNameFromODR(cvvLabelId.element)
            // The pin count and the title's format argument both come from cvvLength, so they
            // always agree.
            binding.securityInput.pinCount = cvvLength
            // Entered digits go to a watcher built around the activity's presenter.
            binding.securityInput.pinWatcher = CardVerificationPinWatcher(activity.presenter)
        }

        // The path is set before trackView so that the view event is recorded under the
        // security-code screen path.
        analytics.path = "payment/point/cvv"
        analytics.trackView()
    }
}
