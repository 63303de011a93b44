package com.quanerex.android.nfcpayments.core.configuration.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue

/**
 * Data Transfer Object (DTO) for representing NFC card information.
 *
 * This DTO contains details about NFC card setup and configurations,
 * and provides conversion functionality to map it to `CardInfo2` objects.
 *
 * @property hasNfcCard Indicates whether an NFC card is associated.
 * @property hasActiveNfcCard Indicates if the NFC card is active.
 * @property hasPin Indicates whether a PIN is set for the NFC card.
 * @property hasAutomaticEnrollment Indicates if tokenization is automatic.
 * @property cardId Identifier of the NFC-related card.
 * @property businessMode Business mode for the NFC card.
 * @property availableMode Availability mode of the NFC card.
 * @property priority Priority level of the NFC card.
 * @property lastFourDigits Last four digits of the card number.
 * @property brand Brand of the card.
 */
@Model
class NfcCardInfoResponseDTO(
    @SerializedName("has_nfc_card") val hasNfcCard: Boolean = false,
    @SerializedName("has_active_nfc_card") private val hasActiveNfcCard: Boolean = false,
    @SerializedName("has_pin") private val hasPin: Boolean = false,
    @SerializedName("is_automatic_tokenization_on") private val hasAutomaticEnrollment: Boolean = false,
    @SerializedName("card_id") val cardId: String? = null,
    @SerializedName("business_mode") private val businessMode: String? = null,
    @SerializedName("available_mode") private val availableMode: String? = null,
    @SerializedName("priority") private val priority: String? = null,
    @SerializedName("last_four_digits") val lastFourDigits: String? = null,
    @SerializedName("brand") val brand: String? = null,
) {
    /**
     * Converts the NFC card DTO to a `CardInfo2` instance.
     *
     * Maps relevant information to objects of type `CardInfo2` and `ModeValue`.
     *
     * @return A `CardInfo2` instance representing the current data.
     */
    fun toCardInfo(): CardInfo2 {
        // Only the card id, business mode, available mode and priority carry over. The four flags,
        // the last four digits and the brand are dropped. A null available_mode stays null and is
        // not wrapped in a ModeValue.
        return CardInfo2(
            mpCardId = cardId,
            businessMode = businessMode,
            availableMode = availableMode?.let { ModeValue(it) },
            priority = priority,
        )
    }

    /**
     * This mixes all ten fields in declaration order with a factor of 31, matching equals.
     * Booleans hash through Boolean.hashCode, and a null string counts as 0. Keep the field list
     * identical to the one in equals.
     */
    override fun hashCode(): Int {
        var result = hasNfcCard.hashCode()
        result = 31 * result + hasActiveNfcCard.hashCode()
        result = 31 * result + hasPin.hashCode()
        result = 31 * result + hasAutomaticEnrollment.hashCode()
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (businessMode?.hashCode() ?: 0)
        result = 31 * result + (availableMode?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (lastFourDigits?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }

    /**
     * The private flags are printed too, so this text shows more than toCardInfo exposes.
     */
    override fun toString(): String {
        return "NfcCardInfoResponseDTO(" +
            "hasNfcCard=$hasNfcCard, " +
            "hasActiveNfcCard=$hasActiveNfcCard, " +
            "hasPin=$hasPin, " +
            "hasAutomaticEnrollment=$hasAutomaticEnrollment, " +
            "cardId=$cardId, " +
            "businessMode=$businessMode, " +
            "availableMode=$availableMode, " +
            "priority=$priority, " +
            "lastFourDigits=$lastFourDigits, " +
            "brand=$brand)"
    }

    /**
     * This compares all ten fields, including the private flags and the display-only fields. Two
     * DTOs that map to equal CardInfo2 values can still be unequal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NfcCardInfoResponseDTO) return false

        if (hasNfcCard != other.hasNfcCard) return false
        if (hasActiveNfcCard != other.hasActiveNfcCard) return false
        if (hasPin != other.hasPin) return false
        if (hasAutomaticEnrollment != other.hasAutomaticEnrollment) return false
        if (cardId != other.cardId) return false
        if (businessMode != other.businessMode) return false
        if (availableMode != other.availableMode) return false
        if (priority != other.priority) return false
        if (lastFourDigits != other.lastFourDigits) return false
        if (brand != other.brand) return false

        return true
    }
}
