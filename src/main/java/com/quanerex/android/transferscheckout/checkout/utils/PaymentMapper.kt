/*
 * Maps checkout-response payment data into the payment library's configuration types: behaviours
 * with modals, charge rules and pricing entities. toChargeRules and toPricingEntities share the
 * file-level pricingDescription. Call toChargeRules with isPricing = true before toPricingEntities
 * so the modal text reflects the current rules. Otherwise the text is whatever an earlier call
 * left behind.
 */
package com.quanerex.android.transferscheckout.checkout.utils

import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse.TransferPaymentMethods2.ChargeSetters
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse.TransferPaymentMethods2.TransferPaymentMethodBehaviour
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse.TransferPaymentMethods2.TransferPaymentTypeChargeRule
import com.quanerex.android.transferscheckout.checkout.presentation.PxChargeDialogCreator
import com.mercadopago.android.px.configuration.Behaviour
import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.PaymentMethodBehaviour
import com.mercadopago.android.px.configuration.Text
import com.mercadopago.android.px.configuration.pricing.PricingEntity
import com.mercadopago.android.px.configuration.pricing.PricingRuleSet
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

// Message of the last pricing charge rule, reused as the pricing modal's text.
private var pricingDescription: String? = ""

/**
 * The comparison ignores letter case. For example, "ignore_insufficient_am_balance_disabled"
 * yields null, while any other value such as "ENABLED" yields the fixed flag name.
 */
fun String.toIgnoreBalanceFlag(): String? =
    when (this.toUpperCase(Locale.ROOT)) {
        "IGNORE_INSUFFICIENT_AM_BALANCE_DISABLED" -> null
        else -> "ignore_insufficient_am_balance"
    }

/**
 * Rules and slider title are copied unchanged, each behaviour's modal goes through toModalContent,
 * and input order is preserved.
 */
internal fun List<TransferPaymentMethodBehaviour>.toPaymentMethodBehaviours(): ArrayList<PaymentMethodBehaviour> =
    this.mapTo(arrayListOf()) { pm ->
        PaymentMethodBehaviour(
            paymentMethodRules = pm.paymentMethodRules,
            paymentTypeRules = pm.paymentTypeRules,
            sliderTitle = pm.sliderTitle,
            behaviours = pm.behaviours.map { b ->
                Behaviour(
                    type = b.type,
                    modalContent = b.modalContent.toModalContent()
                )
            }
        )
    }

/**
 * Rules can be dropped, so the result may be shorter than the input.
 */
internal fun List<TransferPaymentTypeChargeRule>.toChargeRules(isPricing: Boolean): ArrayList<PaymentTypeChargeRule> =
    this.mapNotNullTo(arrayListOf()) { rule ->
        val pxChargeDialogCreator = PxChargeDialogCreator(rule)
        when {
            // A free message takes precedence over the amount, label and message.
            rule.freeMessage != null -> {
                @Suppress("DEPRECATION")
                PaymentTypeChargeRule.createChargeFreeRule(rule.paymentTypeId, rule.freeMessage!!)
            }

            // A rule with neither label nor message becomes a plain amount rule. If it also has no
            // amount, returning null from the lambda drops it entirely.
            rule.label == null && rule.message == null -> {
                if (rule.amountCharge == null) return@mapNotNullTo null
                // Building from the string form avoids BigDecimal's exact binary expansion of a
                // double; for example, 0.1 stays 0.1.
                PaymentTypeChargeRule.Builder(
                    paymentTypeId = rule.paymentTypeId,
                    amount = BigDecimal(rule.amountCharge!!.toString())
                ).build()
            }

            else -> {
                // Here a missing amount becomes zero, a missing label becomes empty and a missing
                // taxable becomes true. A detail dialog built from the rule is attached.
                PaymentTypeChargeRule.Builder(
                    paymentTypeId = rule.paymentTypeId,
                    amount = (rule.amountCharge?.let { BigDecimal(it.toString()) }) ?: BigDecimal(0.0.toString())
                )
                    .setLabel(rule.label ?: "")
                    .setTaxable(rule.taxable ?: true)
                    .setDetailModal(pxChargeDialogCreator)
                    .apply { setIsPricing(isPricing) }
                    .also {
                        // Only rules that reach this branch overwrite the shared text, possibly
                        // with null. Free and amount-only rules leave the earlier value in place.
                        if (isPricing) {
                            pricingDescription = rule.message
                        }
                    }
                    .build()
            }
        }
    }

/**
 * Always returns exactly one entity. Its id and rule expression come from chargeSetters, or are
 * empty when it is null. Each charge rule becomes one rule set titled by its label, and every rule
 * set shows the same pricingDescription. For example, rules labelled A and B give one entity with
 * two rule sets.
 */
internal fun ArrayList<PaymentTypeChargeRule>.toPricingEntities(chargeSetters: ChargeSetters?): ArrayList<PricingEntity> =
    arrayListOf(
        PricingEntity(
            chargeSetters?.pricingEntity ?: "",
            this.mapTo(arrayListOf()) { rule ->
                PricingRuleSet(
                    rule = chargeSetters?.ruleSetsToEvaluate ?: "",
                    message = rule.label,
                    modal = ModalContent(
                        description = Text(
                            message = pricingDescription ?: ""
                        ),
                        title = Text(
                            message = rule.label ?: ""
                        )
                    )
                )
            }
        )
    )
