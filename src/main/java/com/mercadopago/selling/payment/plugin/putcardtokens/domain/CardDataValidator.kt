/*
 * Decides whether a plugin entry loads, based on card data read from the selling data repository.
 * It walks sellingData, cardModel, presentModel and holderModel, and derives two presence flags.
 * The entry loads when either flag is set, and any exception during the walk counts as no data.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.domain

import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.putcardtokens.PutCardTokensBusinessRuleInput
import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin
import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin2
import com.mercadopago.selling.pluginframework.domain.model.PluginEntry
import com.mercadopago.selling.utils.extensions.orFalse

class CardDataValidator(
    private val repository: PutCardTokensPlugin,
) : PluginEntry {

    override suspend fun loadPlugin(): Boolean {
        // This cast runs before runCatching, so if it fails the exception reaches the caller
        // instead of producing false.
        val repository = repository as PutCardTokensPlugin2
        // Any failure while reading the card data counts as no data
        val cardDataInput = runCatching {
            val state2 = (repository.sellingDataSource as DefaultDataRepository).source
            requirePluginData(repository, state2, "sellingData")
            val state = state2.cardModel
            requirePluginData(repository, state, "cardModel")
            val cardValue = state.presentModel
            requirePluginData(repository, cardValue, "presentModel")
            // A null, empty or whitespace-only security code counts as absent, so " " yields
            // false.
            val hasSecureCode = cardValue.securityCode.isNullOrBlank().not()
            val holderModel = state.holderModel
            requirePluginData(repository, holderModel, "holderModel")
            val document = holderModel.identification?.number
            val hasDocument = document.isNullOrBlank().not()

            PutCardTokensBusinessRuleInput(hasSecureCode, hasDocument)
        }.getOrNull()

        // A null input makes both operands false, so the result is false. A security code of "123"
        // with no document number gives true.
        return cardDataInput?.hasSecureCode.orFalse() || cardDataInput?.hasDocument.orFalse()
    }
}
