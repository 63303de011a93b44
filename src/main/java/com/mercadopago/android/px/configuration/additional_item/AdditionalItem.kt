package com.mercadopago.android.px.configuration.additional_item

import com.mercadopago.android.px.configuration.modals.PXModalContent
import java.math.BigDecimal

/**
 * An amount the checkout adds to, subtracts from or takes as the base of the amount to pay, shown
 * with its label and, optionally, a modal that explains it.
 */
data class AdditionalItem @JvmOverloads constructor(
    val type: Type,
    val label: String,
    val amount: BigDecimal,
    val modalContent: PXModalContent? = null,
    val businessRules: List<BusinessRule> = emptyList()
)
