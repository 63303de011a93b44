package com.quanerex.android.px.pmselector.internal.services.model

import java.math.BigDecimal

/**
 * Model that represents external players.
 *
 *
 * @param flowId           flow id.
 * @param payerId          string of payer id.
 * @param amount           big decimal of amount
 * @param configurationModel string of configuration model
 * @param quantityOfCards  int of quantity of cards.
 * @param publicKey          string of public key.
 * @param marketplace      string of marketplace id.
 * @param currencyId       string of currency id.
 * @param operationType    string of operation type.
 * @param binaryMode       boolean of binary mode configuration.
 */
data class ExternalPlayersModel(
    val flowId: String,
    val payerId: String,
    val amount: BigDecimal,
    val configurationModel: String?,
    val quantityOfCards: Int?,
    val publicKey: String,
    val marketplace: String,
    val currencyId: String?,
    val operationType: String,
    val binaryMode: Boolean,
)
