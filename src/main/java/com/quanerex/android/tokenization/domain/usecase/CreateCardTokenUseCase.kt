/*
 * Turns the secure-input widgets in PCIData and the plain fields of NonPCIData into one
 * CardTokenBody, hands it to the repository and returns the repository's Result as is. Card number
 * and security code are read from whichever supported input class is present. Month and year both
 * come from splitting, at the slash, the text that h5.a returns for the expiration input. Parsing
 * failures throw from invoke instead of becoming a failed Result.
 */
package com.quanerex.android.tokenization.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputSimple
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeField
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeInput
import com.quanerex.android.secureinputs.presentation.components.securitycode.SimpleSecurityCodeField
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.domain.repository.TokenizationRepository
import java.util.Calendar

internal class CreateCardTokenUseCase(private val tokenizationRepository: TokenizationRepository) {

    suspend operator fun invoke(pciData: PCIData, nonPCIData: NonPCIData): Result<CompatToken> {

        // Null when no card input exists; an input of any other class yields an empty string
        // rather than null.
        val cardNumber = pciData.cardNumberInput?.let { input ->
            when (input) {
                is CardNumberInputAndes -> input.value
                is CardNumberInputSimple -> input.value
                else -> ""
            }
        }

        // For "08/27" the part before the first slash gives 8; an empty part gives 0, and
        // non-digit text throws NumberFormatException.
        val expirationMonth = pciData.expirationDateInput?.let { h5.a(it) }?.let { date ->
            val parts = date.split("/")
            if (parts.first().isEmpty()) 0 else parts.first().toInt()
        }

        // If the current year divided by 100 gives 20, a typed "27" after the last slash is joined
        // as text into "2027" and parsed to 2027.
        val expirationYear = pciData.expirationDateInput?.let { h5.a(it) }?.let { date ->
            val parts = date.split("/")
            // Current century followed by the year typed in the input
            ("" + Calendar.getInstance().get(Calendar.YEAR) / 100 +
                (if (parts.last().isNotEmpty()) parts.last().toInt() else 0)).toInt()
        }

        // Same pattern as the card number: null without an input, and an empty string for an
        // unsupported input class.
        val securityCode = pciData.securityCodeInput?.let { input ->
            when (input) {
                is SecurityCodeField -> input.value
                is SecurityCodeInput -> input.value
                is SimpleSecurityCodeField -> input.value
                else -> ""
            }
        }

        // The body goes to the repository exactly as built, and its Result is passed back without
        // any mapping.
        return CardTokenBody(
            cardId = nonPCIData.cardId,
            cardNumber = cardNumber,
            security = securityCode,
            esc = nonPCIData.esc,
            requiredEsc = nonPCIData.requireEsc,
            expirationMonth = expirationMonth,
            expirationYear = expirationYear,
            cardHolder = nonPCIData.cardHolder,
        ).let { cardTokenBody ->
            tokenizationRepository.createToken(
                cardTokenBody
            )
        }
    }
}
