/*
 * Turns the result of the add-card activity into a card-added event for the one-tap screen. On
 * RESULT_OK it reads the payment method, card token, associated card id and security code
 * properties from the result intent, builds a CardData2, hands it to the one-tap view model and
 * ends the new-card flow. If anything in that work throws, the exception is caught, the flow is
 * still ended and a not-recoverable error is tracked as friction. Any other result code is
 * ignored, and neither path does anything while the fragment's actionHelper is null.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.gms.internal.mlkit_vision_face.q3
import com.quanerex.android.cardform.data.model.response.PaymentMethod
import com.quanerex.android.cardform.data.model.response.SecurityCodeProperties
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.mercadopago.android.px.internal.domain.model.CardData2
import com.mercadopago.android.px.internal.features.one_tap.OneTapAction2
import com.mercadopago.android.px.model.exceptions.MercadoPagoError

class NewPaymentMethodResultCallback(val fragment: NewPaymentMethodBottomSheetFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        // Cancelled results fall through here without telling the one-tap fragment, so the
        // new-card flow is not finished by this callback.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            runCatching {
                val paymentMethod = activityResult.data?.getParcelableExtra<PaymentMethod>("result_payment_method_key")
                val cardToken = activityResult.data?.getParcelableExtra<CardToken>("result_card_token_key")
                // A missing extra becomes an empty string, so CardData2 always receives a non-null
                // id.
                val associatedCardId = activityResult.data?.getStringExtra("associated_card_id") ?: ""

                val securityCodeProps = activityResult.data
                    ?.getParcelableExtra<SecurityCodeProperties>("result_security_code_properties_key")

                val card = CardData2(
                    associatedCardId = associatedCardId,
                    token = cardToken?.let { q3.g(it) },
                    paymentMethodId = paymentMethod?.paymentMethodId.orEmpty(),
                    paymentTypeId = paymentMethod?.paymentTypeId.orEmpty(),
                    securityCodeProperties = securityCodeProps?.let { q3.f(it) }
                )

                fragment.actionHelper?.let { helper ->
                    val oneTapFragment = helper.oneTapFragment
                    // The card is reported to the view model before onNewCardFlowFinished runs.
                    oneTapFragment.viewModel.onNewPaymentMethodAddedEvent(
                        OneTapAction2.CardAdded(card),
                        isNewCard = true
                    )
                    oneTapFragment.onNewCardFlowFinished()
                }
            }.getOrElse {
                val errorMessage =
                    activityResult.data?.getStringExtra("result_error_message_key")
                fragment.actionHelper?.let { helper ->
                    val oneTapFragment = helper.oneTapFragment
                    // Here the flow is finished first and the friction is tracked afterwards, the
                    // reverse of the success order.
                    oneTapFragment.onNewCardFlowFinished()
                    val error = MercadoPagoError.createNotRecoverable(
                        o3.f(errorMessage, "New card intent missing") as String
                    )
                    oneTapFragment.viewModel.trackNewCardFriction(error)
                }
            }
        }
    }
}
