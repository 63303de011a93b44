package com.quanerex.android.nfcpayments.core.configuration.model

/**
 * Information about a card configured for NFC payments.
 *
 * @property mpCardId Identifier of the card. May be null if not set.
 * @property businessMode Business mode associated with the card.
 * @property availableMode Availability mode of the card.
 * @property priority Priority of the card.
 */
class CardInfo2(
    val mpCardId: String?,
    val businessMode: String?,
    val availableMode: ModeValue?,
    val priority: String?,
) {
    /**
     * The label reads CardInfo, not CardInfo2, so logged text does not carry the declared class
     * name.
     */
    override fun toString(): String =
        "CardInfo(" +
            "mpCardId=$mpCardId, " +
            "businessMode=$businessMode, " +
            "availableMode=$availableMode, " +
            "priority=$priority)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInfo2) return false

        if (mpCardId != other.mpCardId) return false
        if (businessMode != other.businessMode) return false
        // This goes through ModeValue.equals, so two wrappers built separately around the same
        // string still match.
        if (availableMode != other.availableMode) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * This must stay in step with equals: the same four fields in the same order, with null
     * counted as 0.
     */
    override fun hashCode(): Int {
        var result = mpCardId?.hashCode() ?: 0
        result = 31 * result + (businessMode?.hashCode() ?: 0)
        result = 31 * result + (availableMode?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }
}
