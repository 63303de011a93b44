/*
 * Converts transfer payment-method data into the px configuration types: behaviours with modal
 * content, per-payment-type charge rules, and pricing entities built from those rules. The object
 * keeps one mutable message shared between calls: toChargeRules writes it when isPricing is true,
 * and toPricingEntities reads it. toChargeRules must therefore run first, or the pricing
 * description stays empty or stale.
 */
package com.mercadopago.android.moneyout.commons.utils

import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferPaymentMethods
import com.mercadopago.android.px.configuration.Behaviour
import com.mercadopago.android.px.configuration.Button
import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import com.mercadopago.android.px.configuration.Text
import com.mercadopago.android.px.configuration.pricing.PricingEntity
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule.Builder
import java.math.BigDecimal

internal object TransferPaymentMapper {
    /**
     * Lives on the singleton, so it survives between calls and holds the last value written, which
     * may be null.
     */
    private var pricingMessage: String? = ""

    /**
     * Builds one PaymentMethodBehaviour per input entry, in order, with one Behaviour per nested
     * behaviour; an empty input gives an empty list. Destructuring is by component position, so
     * reordering the source data class properties would swap the values passed here.
     */
    fun toPaymentMethodBehaviours(paymentBehaviours: List<TransferPaymentMethods.TransferPaymentMethodBehaviour>): ArrayList<PaymentMethodBehaviour> {
        val paymentMethodBehaviours: ArrayList<PaymentMethodBehaviour> =
            ArrayList<PaymentMethodBehaviour>()
        for ((paymentTypeRules, paymentMethodRules, sliderTitle, behaviours) in paymentBehaviours) {
            val behavioursList: ArrayList<Behaviour> = ArrayList<Behaviour>()
            for ((type, modalContent) in behaviours) {
                val description = modalContent.description
                val mlDescription: Text = Text(
                    description.message,
                    description.backgroundColor,
                    description.textColor,
                    description.weight
                )
                val button = modalContent.button
                val serviceButton: Button = Button(button.label, button.target)
                val title = modalContent.title
                // A null title stays null in the modal instead of becoming empty text.
                val serviceTitle: Text? = if (title != null) Text(
                    title.message,
                    title.backgroundColor,
                    title.textColor,
                    title.weight
                ) else null
                val serviceModalContent: ModalContent = ModalContent(
                    mlDescription,
                    serviceButton,
                    serviceTitle,
                    modalContent.imageUrl
                )
                behavioursList.add(Behaviour(type, serviceModalContent))
            }
            paymentMethodBehaviours.add(
                PaymentMethodBehaviour(
                    paymentTypeRules,
                    paymentMethodRules,
                    sliderTitle,
                    behavioursList
                )
            )
        }
        return paymentMethodBehaviours
    }

    /**
     * Maps each input rule to at most one PaymentTypeChargeRule, in order, trying the branches top
     * to bottom.
     */
    fun toChargeRules(
        paymentTypeChargeRules: List<TransferPaymentMethods.TransferPaymentTypeChargeRule>,
        isPricing: Boolean
    ): ArrayList<PaymentTypeChargeRule> {
        val rulesList = ArrayList<PaymentTypeChargeRule>()
        for (paymentTypeChargeRule in paymentTypeChargeRules)
            when {
                // A free message wins over every other field, whatever the amount or label.
                paymentTypeChargeRule.freeMessage != null -> rulesList
                    .add(
                        PaymentTypeChargeRule.createChargeFreeRule(
                            paymentTypeChargeRule.paymentTypeId,
                            paymentTypeChargeRule.freeMessage
                        )
                    )

                // With neither label nor message no modal is built, and a missing amount drops the
                // rule entirely. Building from the string form keeps the printed digits, so a
                // value printing as 12.5 becomes BigDecimal 12.5.
                paymentTypeChargeRule.label == null &&
                        paymentTypeChargeRule.message == null
                                -> if (paymentTypeChargeRule.amountCharge != null) rulesList
                    .add(
                        Builder(
                            paymentTypeChargeRule.paymentTypeId,
                            BigDecimal(paymentTypeChargeRule.amountCharge.toString())
                        ).build()
                    )

                else -> {
                    // Here a missing amount becomes zero, so a labelled rule is kept even without
                    // a charge.
                    val builder: Builder = Builder(
                        paymentTypeChargeRule.paymentTypeId,
                        if (paymentTypeChargeRule.amountCharge != null)
                            BigDecimal(paymentTypeChargeRule.amountCharge.toString())
                        else
                            BigDecimal("0.0")
                    )
                    val modal =
                        PxChargeDialogCreator(paymentTypeChargeRule)
                    builder.setLabel(paymentTypeChargeRule.label ?: "")
                        .setTaxable(paymentTypeChargeRule.taxable ?: true)
                        .setDetailModal(modal)
                        .setIsPricing(isPricing)
                    // With several such rules in one list, the last one's message is kept.
                    if (isPricing) {
                        pricingMessage = paymentTypeChargeRule.message
                    }
                    rulesList.add(builder.build())
                }
            }
        return rulesList
    }

    /**
     * Always returns exactly one PricingEntity, with an empty id when set or its pricingEntity is
     * null. For example, rules labelled A and B give two rule sets titled A and B, sharing the
     * same rule sets to evaluate and the stored pricing message as description.
     */
    fun toPricingEntities(
        chargeRules: ArrayList<PaymentTypeChargeRule>,
        set: TransferPaymentMethods.ChargeSetters?
    ): ArrayList<PricingEntity> {
        val pricingEntities = ArrayList<PricingEntity>()
        val id = set?.pricingEntity.orEmpty()
        val ruleSetToEvaluate = set?.ruleSetsToEvaluate
        val rules = ArrayList<PricingRuleSet>()
        for (rule in chargeRules) {
            rules.add(
                PricingRuleSet(
                    ruleSet = ruleSetToEvaluate.orEmpty(),
                    label = rule.label,
                    ModalContent(
                        description = Text(pricingMessage.orEmpty()),
                        title = Text(rule.label.orEmpty())
                    )
                )
            )
        }
        pricingEntities.add(PricingEntity(id, rules))
        return pricingEntities
    }
}
