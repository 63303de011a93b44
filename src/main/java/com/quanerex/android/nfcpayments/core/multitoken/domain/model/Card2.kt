package com.quanerex.android.nfcpayments.core.multitoken.domain.model

import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

data class Card2(
    val id: String,
    val userId: String? = null,
    val tokenId: TokenId? = null,
    val isDefault: Boolean? = null,
    val lastFourDigits: String? = null,
    val businessMode: String? = null,
    val aidModePriority: String? = null,
    val availableMode: ModeValue? = null,
    val brand: String? = null,
    val digitalCardId: DigitalCardId? = null
) {
    fun withIsDefault(default: Boolean?) = copy(isDefault = default)

    /**
     * The match ignores case, so "VISA" and "Visa" both give VISA; a null or other brand gives
     * null.
     */
    fun getScheme(): NfcCardScheme? = when (brand?.lowercase()) {
        "visa" -> NfcCardScheme.VISA
        "mastercard" -> NfcCardScheme.MASTERCARD
        else -> null
    }

    /**
     * A null userId or digitalCardId becomes an empty string and a null isDefault becomes false,
     * so these do not round-trip as null. tokenReferenceId and issuerId are always written as null.
     */
    fun toDataModel(): LocalCard {
        return LocalCard(
            id = id,
            userId = userId ?: "",
            tokenId = tokenId?.id,  // Extract String from TokenId
            isDefault = isDefault ?: false, // Default to false if null
            lastFourDigits = lastFourDigits,
            businessMode = businessMode,
            aidModePriority = aidModePriority,
            availableMode = availableMode, // ModeValue is directly stored in LocalCard
            brand = brand,
            tokenReferenceId = null,
            issuerId = null,
            digitalCardId = digitalCardId?.id ?: ""  // Extract String from DigitalCardId, or empty string
        )
    }

    override fun toString(): String =
        "Card(id=$id, userId=$userId, tokenId=$tokenId, isDefault=$isDefault, lastFourDigits=$lastFourDigits, " +
            "businessMode=$businessMode, aidModePriority=$aidModePriority, availableMode=$availableMode, " +
            "brand=$brand, digitalCardId=$digitalCardId)"
}
