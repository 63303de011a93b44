/*
 * Builds tokenization inputs for the CLABE form from transfer session and authentication values,
 * replacing missing ones with empty strings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation

import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.smarttokenization.core.g
import com.quanerex.android.tokenization.core.model.CardHolder
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

/**
 * Each nullable source goes through orEmpty, so the constructor is never handed null for these
 * arguments.
 */
fun Context.buildTokenizationConfig(): com.quanerex.android.tokenization.core.model.a =
    com.quanerex.android.tokenization.core.model.a(
        this,
        com.quanerex.android.devices_sdk.devices.profileupdates.service.a.g.orEmpty(),
        TransferSessionRepository().publicKey.orEmpty(),
        AuthenticationInstance.accessToken.orEmpty()
    )

/**
 * The holder name is trimmed and null becomes an empty string, so "  ab  " yields "ab". The other
 * fields are always null, null and false.
 */
fun buildNonPciData(holderName: String?): NonPCIData =
    NonPCIData(
        null,
        null,
        false,
        CardHolder(null, holderName?.trim().orEmpty())
    )

/** Builds the smart tokenization engine for the current transfer session. */
fun Context.buildSmartTokenizationConfig(): g =
    g.a(
        this,
        TransferSessionRepository().publicKey.orEmpty(),
        TransferSessionRepository().flowId.orEmpty(),
        TransferSessionRepository().publicKey.orEmpty(),
        null,
        AuthenticationInstance.userId.orEmpty()
    ).a()
