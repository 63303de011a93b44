package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.data.ReAuthRequest
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
data class CheckoutResponse(
    @SerializedName("account")
    val account: Account? = null,
    @SerializedName("transfer_method")
    val transferMethod: String? = null,
    @SerializedName("transfer_type")
    val transferType: String? = null,
    @SerializedName("re_auth")
    val reAuth: ReAuthRequest? = null,
    @SerializedName("context")
    val context: Map<String, Any>? = null,
    @SerializedName("additional_info")
    val pxAdditionalInfo: Map<String, String>? = null,
    @SerializedName("discriminator")
    val discriminator: String? = null,
    @SerializedName("payment_methods")
    val paymentMethods: TransferPaymentMethods? = null,
    @SerializedName("review_and_confirm_context")
    val reviewAndConfirmContext: Map<Any, Any>? = null
) {
    data class Account(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("owner")
        val owner: Owner? = null,
        @SerializedName("bank_id")
        val bankId: String? = null,
        @SerializedName("bank_name")
        val bankName: String? = null,
        @SerializedName("agency")
        val agency: String? = null,
        @SerializedName("number")
        val number: String? = null,
        @SerializedName("alias")
        val alias: String? = null,
        @SerializedName("type_id")
        val typeId: String? = null,
        @SerializedName("type_name")
        val typeName: String? = null,
        @SerializedName("reference")
        val reference: String? = null,
        @SerializedName("additional_info")
        val additionalInfo: Any? = null
    ) {
        data class Owner(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("identification")
            val identification: Identification? = null,
            @SerializedName("email")
            val email: String? = null
        ) {
            data class Identification(
                @SerializedName("type")
                val type: String? = null,
                @SerializedName("number")
                val number: String? = null,
                @SerializedName("display_number")
                val displayNumber: String? = null
            )
        }
    }

    data class TransferPaymentMethods(
        @SerializedName("px_builder_type")
        val pxBuilderType: String? = null,
        @SerializedName("preference_id")
        val preferenceId: String? = null,
        @SerializedName("flow_id")
        val flowId: String? = null,
        @SerializedName("product_id")
        val productId: String? = null,
        @SerializedName("public_key")
        val publicKey: String? = null,
        @SerializedName("promise_charges_rules_id")
        val promiseChargesRulesId: String? = null,
        @SerializedName("payment_type_charge_rules")
        val paymentTypeChargeRules: List<TransferPaymentTypeChargeRule>? = null,
        @SerializedName("payment_method_behaviours")
        val paymentMethodBehaviours: List<TransferPaymentMethodBehaviour>? = null,
        @SerializedName("charge_setters")
        val chargeSetters: ChargeSetters? = null,
        @SerializedName("setup_intent_id")
        val setupIntentId: String? = null,
        @SerializedName("transaction_intent_id")
        val transactionIntentId: String? = null,
        @SerializedName("split_payment_combinations")
        val splitPaymentCombinations: List<String>?
    ) {

        data class ChargeSetters(
            @SerializedName("rule_sets_to_evaluate")
            val ruleSetsToEvaluate: String? = null,
            @SerializedName("pricing_entity")
            val pricingEntity: String? = null,
            @SerializedName("points_of_interaction_type")
            val pointsOfInteractionType: String? = null,
            @SerializedName("points_of_interaction_subtype")
            val pointsOfInteractionSubtype: String? = null,
            @SerializedName("points_of_interaction_linked_to")
            val pointsOfInteractionLinkedTo: String? = null
        )

        data class TransferPaymentMethodBehaviour(
            @SerializedName("payment_type_rules")
            val paymentTypeRules: List<String>? = null,
            @SerializedName("payment_method_rules")
            val paymentMethodRules: List<String>? = null,
            @SerializedName("slider_title")
            val sliderTitle: String = "",
            @SerializedName("behaviours")
            val behaviours: List<PxBehaviour>
        ) {
            data class PxBehaviour(
                @SerializedName("type")
                val type: String = "",
                @SerializedName("modal_content")
                val modalContent: PxModalContent
            ) {
                data class PxModalContent(
                    @SerializedName("title")
                    val title: Content? = null,
                    @SerializedName("description")
                    val description: Content,
                    @SerializedName("button")
                    val button: ModalButton? = null,
                    @SerializedName("image_url")
                    val imageUrl: String? = null
                ) {
                    data class Content(
                        @SerializedName("message")
                        val message: String = "",
                        @SerializedName("background_color")
                        val backgroundColor: String? = null,
                        @SerializedName("text_color")
                        val textColor: String? = null,
                        @SerializedName("weight")
                        val weight: String? = null
                    )

                    data class ModalButton(
                        @SerializedName("label")
                        val label: String = "",
                        @SerializedName("target")
                        val target: String? = null
                    )
                }
            }
        }

        data class TransferPaymentTypeChargeRule(
            @SerializedName("payment_type_id")
            val paymentTypeId: String = "",
            @SerializedName("amount_charge")
            val amountCharge: Double? = null,
            @SerializedName("message")
            val message: String? = null,
            @SerializedName("label")
            val label: String? = null,
            @SerializedName("taxable")
            val taxable: Boolean? = false,
            @SerializedName("free_message")
            val freeMessage: String? = null
        )

    }
}
