/*
 * Builds and launches a money-transfer checkout from backend CheckoutData. Fee entries become
 * charge rules on the payment configuration. Optional button and total labels and per-card
 * behaviours go into the advanced configuration, and tracking uses the session id with a fixed
 * flow. Everything is attached to the builder before CheckoutFinishAction is created with it and
 * its d is called, so that call must stay last.
 */
package com.mercadopago.android.multiplayer.commons.checkout.utils

import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData
import com.mercadopago.android.multiplayer.commons.paymentprocessor.SendMoneyPaymentProcessor
import com.mercadopago.android.multiplayer.commons.session.SessionInfo
import com.mercadopago.android.multiplayer.commons.utils.HashUtils
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.Behaviour
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.CustomStringConfiguration
import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import com.mercadopago.android.px.configuration.Text
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.core.MercadoPagoCheckout
import com.mercadopago.android.px.model.OperationType
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import java.math.BigDecimal

internal object CheckoutLauncher {
    fun startCheckout(
        data: CheckoutData?,
        context: BaseBindingActivity,
        paymentProcessor: SendMoneyPaymentProcessor,
        productId: String,
        flowId: String
    ) {
        // A null data object leaves both the key (read from publicKey) and the preference id as
        // empty strings rather than failing here.
        val privateKey = data?.publicKey.orEmpty()
        val preferenceId = data?.preferenceId.orEmpty()
        val paymentConfiguration = PaymentConfiguration.Builder(paymentProcessor).apply {
            // Without pricing no charge rules are added at all.
            if (data?.pricing != null) {
                addChargeRules(
                    mutableListOf<PaymentTypeChargeRule>().apply {
                        // Each fee maps to at most one rule. A chargeAmount of 25 gives a
                        // non-taxable custom charge with a detail dialog built from fee.modal. A
                        // chargeAmount of 0 or null with the message "No fee" gives a charge-free
                        // rule. A chargeAmount of 0 with no message adds nothing.
                        data.pricing.feeList?.forEach { fee ->
                            if (fee.chargeAmount != null && fee.chargeAmount > BigDecimal.ZERO) {
                                PaymentTypeChargeRule.Builder(
                                    paymentTypeId = fee.paymentMethodId.orEmpty(),
                                    customCharge = fee.chargeAmount
                                )
                                    .setDetailModal(PaymentDialogCreator(fee.modal))
                                    .setTaxable(false)
                                    .build()
                                    .also { paymentTyperule ->
                                        add(paymentTyperule)
                                    }
                            } else if (!fee.message.isNullOrEmpty()) {
                                add(
                                    PaymentTypeChargeRule.createChargeFreeRule(
                                        paymentTypeId = fee.paymentMethodId.orEmpty(),
                                        message = fee.message
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }.build()

        val builder = MercadoPagoCheckout.a(
            privateKey,
            preferenceId,
            paymentConfiguration
        ).apply {
            val advanceBuilder = AdvancedConfiguration.Builder()
            val stringBuilder = CustomStringConfiguration.Builder()
            // Each custom text is set only when the backend sent it, so a missing label leaves the
            // string builder untouched for that text.
            data?.additionalInfo?.buttonLabel?.let {
                stringBuilder.setCustomPayButtonText(it)
            }
            data?.additionalInfo?.processingButtonLabel?.let {
                stringBuilder.setCustomPayButtonProgressText(it)
            }
            data?.additionalInfo?.totalLabel?.let {
                stringBuilder.setTotalDescriptionText(it)
            }
            val customStringConfiguration = stringBuilder.build()
            val advancedConfiguration = advanceBuilder.setCustomStringConfiguration(customStringConfiguration)
                .setProductId(productId)
                .setIdentifierKey(HashUtils.generateUniqueId(flowId)).apply {
                    // Behaviours are set only when the list is non-empty. Each backend entry
                    // becomes one PaymentMethodBehaviour holding a single tap_card modal.
                    data?.additionalInfo?.behaviours?.takeUnless { it.isNullOrEmpty() }?.let { backendBehaviours ->
                        val paymentMethodsBehaviours = mutableListOf<PaymentMethodBehaviour>()
                        backendBehaviours.forEach {
                            val bindBehaviours = mutableListOf<Behaviour>().apply {
                                // The title is dropped only for an empty string. A title of ""
                                // gives null, while a null title gives Text with an empty value,
                                // because the isEmpty check yields null, which is not true, and
                                // orEmpty then supplies "".
                                val modalContent = ModalContent(
                                    body = Text(value = it.description.orEmpty()),
                                    button = Button(label = it.button.orEmpty()),
                                    title = if (it.title?.isEmpty() == true) {
                                        null
                                    } else {
                                        Text(value = it.title.orEmpty())
                                    },
                                    null
                                )
                                add(Behaviour("tap_card", modalContent))
                            }
                            // A missing type or slider title becomes an empty string, and no card
                            // ids are targeted.
                            PaymentMethodBehaviour(
                                paymentTypes = arrayListOf(it.type ?: ""),
                                cardIds = emptyList(),
                                sliderTitle = it.sliderTitle ?: "",
                                behaviours = bindBehaviours
                            )
                                .run { paymentMethodsBehaviours.add(this) }
                        }
                        setPaymentMethodBehaviours(paymentMethodsBehaviours)
                    }
                }
                .build()
            // advance configuration
            d(advancedConfiguration)
            // Tracking
            val trackingConfiguration = TrackingConfiguration.Builder()
                .sessionId(SessionInfo().sessionId)
                .flowId("money_transfer")
                .build()
            // The tracking flow id is fixed to money_transfer whatever flowId was passed; flowId
            // only feeds the identifier key.
            h(trackingConfiguration)
            e(OperationType.TRANSFER)
        }
        // All configuration has to be applied to the builder before this line, since the finish
        // action receives it here.
        CheckoutFinishAction(builder, context).d()
    }
}
