/*
 * Finds the first text in the input that matches the rule's regex, tokenizes it through the
 * injected engine, and hands the token's first six digits, id and last four digits to onSuccess.
 * No match, a null token, a token without first six digits, or any exception thrown along the way
 * is reported through onError instead.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.impl

import com.quanerex.android.smarttokenization.core.g
import com.quanerex.android.smarttokenization.core.model.CardNumberInfo
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.Cardholder
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.Rule
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.ClipboardStrategy

internal class CardTokenizationClipboardModalInputStrategy(
    private val smartTokenizationEngine: g,
    private val matchedRule: Rule
) : ClipboardStrategy {

    override suspend fun handleInput(
        input: String,
        onSuccess: suspend (String, String?, String?) -> Unit,
        onError: suspend (Exception) -> Unit
    ) {
        try {
            // MULTILINE makes ^ and $ in the rule's pattern match at each line break; only the
            // first match is used, and an invalid pattern throws into the catch below.
            val matchedValue = Regex(matchedRule.regex, RegexOption.MULTILINE).find(input)?.value

            matchedValue?.let {
                val maskedCardData = createCardToken(matchedValue)
                if (maskedCardData != null) {
                    val firstSixDigits = maskedCardData.firstSixDigits
                    val cardId = maskedCardData.id
                    val lastFourDigits = maskedCardData.lastFourDigits
                    // Only the first six digits are required; a null id or a null last four digits
                    // is passed to onSuccess as is.
                    if (firstSixDigits != null) {
                        onSuccess(firstSixDigits, cardId, lastFourDigits)
                    } else {
                        onError(Exception("Token created correctly but first 6 digits not found"))
                    }
                } else {
                    onError(Exception("Error creating card token, card token is null"))
                }
            } ?: onError(Exception("Not matched text found"))
        } catch (ex: Exception) {
            // This also catches exceptions thrown from inside onSuccess, so onError may run after
            // onSuccess has already begun.
            onError(ex)
        }
    }

    // The card number is tokenized without line breaks or spaces; a failed tokenization yields null
    private suspend fun createCardToken(text: String): CardToken? =
        smartTokenizationEngine
            .a(
                CardNumberInfo(
                    text.replace("\n", "").replace(" ", ""),
                    Cardholder()
                )
            ).getOrNull()
}
