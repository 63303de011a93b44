/*
 * Gathers the site, card and amount data an installments business rule works from.
 */
package com.mercadopago.selling.data.domain.model.installments

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.domain.model.signature.CardType
import java.math.BigDecimal

/**
 * Only siteId, cardType and installmentsMinAmount are required; the country code, international
 * flag, amount and tip may be null and must be handled as missing.
 */
data class MLCBusinessRuleInput(
    val siteId: SiteId,
    val cardType: CardType,
    val cardCountryCode: String?,
    val isInternationalCard: Boolean?,
    val installmentsMinAmount: BigDecimal,
    val amount: BigDecimal?,
    val tipAmount: BigDecimal?,
)
