/*
 * Converts additional item rule DTOs into PX configuration types: payment method criteria, and
 * additional items with their type, business rules and modal content. Type and business rule
 * strings are matched to enum constants by a shared case-insensitive helper. An unknown item type
 * or business rule makes requireNotNull throw IllegalArgumentException, so a single bad entry
 * fails the whole list.
 */
package com.quanerex.android.instore.checkout.px.additionalItemRule

import com.quanerex.android.instore.checkout.px.additionalItemRule.ModalContentMapper.toPxModalContent
import com.quanerex.android.instore.dtos.checkout.additionalitemRules.ISPXAdditionalItemRule
import com.mercadopago.android.px.configuration.additional_item.AdditionalItem
import com.mercadopago.android.px.configuration.additional_item.BusinessRule
import com.mercadopago.android.px.configuration.additional_item.PaymentMethodCriteria
import com.mercadopago.android.px.configuration.additional_item.Type

internal object ItemRuleMapper {

    fun ISPXAdditionalItemRule.ISPXPaymentMethodCriteria.toPaymentMethodCriteria(): PaymentMethodCriteria {
        // A value of "all" in any letter case becomes the wildcard "*", so "ALL" gives "*". Any
        // other id passes through unchanged, so "visa" stays "visa".
        val paymentTypeId = if (this.paymentTypeId.lowercase() == "all") "*" else this.paymentTypeId
        val paymentMethodId = if (this.paymentMethodId.lowercase() == "all") "*" else this.paymentMethodId
        return PaymentMethodCriteria(paymentTypeId, paymentMethodId)
    }

    /**
     * Each DTO maps to exactly one AdditionalItem, in order. Modal content is converted only when
     * present and otherwise stays null.
     */
    fun List<ISPXAdditionalItemRule.ISPXAdditionalItem>.toAdditionalItems(): List<AdditionalItem> =
        map { ispxItem ->
            ispxItem.businessRules?.let { businessRules ->
                AdditionalItem(
                    type = parseItemType(ispxItem.type),
                    label = ispxItem.label,
                    amount = ispxItem.amount,
                    modalContent = ispxItem.modalContent?.toPxModalContent(),
                    businessRules = businessRules.map { businessRule ->
                        requireNotNull(businessRule.valueOf<BusinessRule>()) { "Incorrect AdditionalItem BusinessRule" }
                    }.toList()
                )
            } ?: run {
                // With null business rules, the item is built without that argument, so the
                // constructor's own default applies.
                AdditionalItem(
                    type = parseItemType(ispxItem.type),
                    label = ispxItem.label,
                    amount = ispxItem.amount,
                    modalContent = ispxItem.modalContent?.toPxModalContent()
                )
            }
        }.toList()

    /**
     * Uppercases the receiver and compares it to each constant name, so a lowercase name still
     * matches its uppercase constant. Returns null when no constant matches.
     */
    private inline fun <reified T : Enum<T>> String.valueOf(): T? =
        enumValues<T>().find { it.name == this.uppercase() }

    fun parseItemType(itemType: String): Type =
        requireNotNull(itemType.valueOf<Type>()) { "Incorrect AdditionalItem Type" }
}
