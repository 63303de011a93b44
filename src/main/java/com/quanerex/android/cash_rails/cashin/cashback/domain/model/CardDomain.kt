/*
 * Pairs a card's reference, which GetCashbackUseCase may replace, with its main title.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

data class CardDomain(
    val reference: ReferenceDomain,
    val mainTitle: MainTitleDomain
)
