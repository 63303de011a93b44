package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository

import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.model.CardNumberInfo
import com.quanerex.android.tokenization.core.SecureInputs
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.CardTokenResponse

// ClabeFormRepository's two card-token members, moved here unchanged (as extensions) so the repository
// builds without the tokenization chain (SecureInputs, CardNumberInfo) that is not built yet.

suspend fun ClabeFormRepository.getCardToken(
    pci: PCIData,
    nonPciData: NonPCIData,
    cardTokenContext: CardTokenContext
) : CardTokenResponse {
    val token = SecureInputs.createCardToken(pci, nonPciData, cardTokenContext).getOrThrow()
    val response = CardTokenResponse(token.id, token.luhnValidation.toBoolean(), token.lastFourDigits)
    // Texts come from the last form fetched by getForm; before that, null is passed to
    // loadTexts.
    cardTokenResponse = response.loadTexts(formResponse?.texts)
    return cardTokenResponse!!
}

suspend fun ClabeFormRepository.getCardToken(
    pci: CardNumberInfo,
    engine: SmartTokenizationEngine?
) : CardTokenResponse? {
    // A null engine leaves no token and clears any previously cached one. A missing Luhn
    // result counts as false.
    cardTokenResponse = engine?.createCardToken(pci)?.getOrThrow()?.let { CardTokenResponse(it.id, it.luhnValidation == true, it.lastFourDigits) }
    return cardTokenResponse
}
