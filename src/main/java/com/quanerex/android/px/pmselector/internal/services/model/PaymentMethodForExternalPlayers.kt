/*
 * Holds one payment method together with its installment options, issuer and thumbnail, plus
 * optional card, balance, pricing and due-date details.
 */
package com.quanerex.android.px.pmselector.internal.services.model

/**
 * Nullable properties may be absent; the generated equals, hashCode and copy cover every
 * constructor property.
 */
data class PaymentMethodForExternalPlayers(
    val id: String,
    val paymentMethodId: String,
    val name: String,
    val paymentTypeId: String,
    val installments: List<InstallmentsDM>,
    val issuer: IssuerDM,
    val thumbnail: String,
    val availableMoney: Double?,
    val card: CardDM?,
    val availableBalanceDetail: AvailableBalanceDetailDM?,
    val accountMoneyIsInvested: Boolean?,
    val creditsPricingId: String?,
    val nextDueDate: String?,
    val accreditationTime: Int?
)
