/*
 * Models the payment-method setup for a transfer as nested, immutable data classes that Gson fills
 * from JSON. The outer class carries required flow, product and public-key identifiers. It also
 * holds optional per-payment-type charge rules, behaviour groups keyed by rule lists, and
 * charge-setter parameters. None of the classes hold logic. Data flows only from deserialisation
 * to readers through the properties, equality and copy that data classes generate.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class TransferPaymentMethods(
    val pxBuilderType: String?,
    val preferenceId: String?,
    val flowId: String,
    val productId: String,
    val publicKey: String,
    val promiseChargesRulesId: String?,
    val paymentTypeChargeRules: List<TransferPaymentTypeChargeRule>?,
    val paymentMethodBehaviours : List<TransferPaymentMethodBehaviour>?,
    val chargeSetters: ChargeSetters?,
    @SerializedName("setup_intent_id") val setupIntentId: String?,
    @SerializedName("split_payment_combinations") val splitPaymentCombinations: List<String>?
) {
    /**
     * Each entry is identified by paymentTypeId, and every other value in it may be absent.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class TransferPaymentTypeChargeRule(
        val paymentTypeId: String,
        val amountCharge: Double?,
        val message: String?,
        val label: String?,
        val taxable: Boolean?,
        val freeMessage: String?
    )

    /**
     * paymentTypeRules must be present, while paymentMethodRules may be missing; each group
     * carries its own slider title and behaviour list.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class TransferPaymentMethodBehaviour(
        val paymentTypeRules: List<String>,
        val paymentMethodRules: List<String>?,
        val sliderTitle: String,
        val behaviours: List<PxBehaviour>
    ) {
        @Keep
        @StabilityInferred(parameters = 1)
        data class PxBehaviour(val type: String, val modalContent: PxModalContent) {
            /**
             * The title and imageUrl are optional, but the description and button are always
             * present.
             */
            @Keep
            @StabilityInferred(parameters = 1)
            data class PxModalContent(
                val title: Content?, val description: Content, val button: ModalButton, val imageUrl: String?) {

                @Keep
                @StabilityInferred(parameters = 1)
                data class Content(
                    val message: String, val backgroundColor: String?, val textColor: String?, val weight: String?)

                @Keep
                @StabilityInferred(parameters = 1)
                data class ModalButton(val label: String, val target: String?)
            }
        }
    }

    /**
     * All five values are nullable strings, so any of them may be missing from the response.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class ChargeSetters(val ruleSetsToEvaluate: String?, val pricingEntity: String?,
                             val pointsOfInteractionType: String?, val pointsOfInteractionSubtype: String?,
                             val pointsOfInteractionLinkedTo: String?)
}
