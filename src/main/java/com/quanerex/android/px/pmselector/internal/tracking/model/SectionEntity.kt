/*
 * Describes the payment method section shown for tracking: the default selected method, the
 * available methods with a separately stored count, and flags for custom titles, deeplink opening
 * and a newly added card. Each method is a nested SelectorItemData, and both classes define
 * equality and hashing field by field, so comparing two sections also compares every listed method
 * through SelectorItemData.equals. Nothing ties availableMethodsQuantity to availableMethods.size,
 * so the caller supplies both.
 */
package com.quanerex.android.px.pmselector.internal.tracking.model

/**
 * Information Entity used for track event
 *
 * @property defaultSelectedMethod SelectorItemData
 * @property availableMethods List<SelectorItemData>
 * @property availableMethodsQuantity Int
 * @property hasCustomTitles Boolean
 * @property openedThroughDeeplink Boolean
 * @property wasAddedNewCard Boolean
 */
internal class SectionEntity(
    val defaultSelectedMethod: SelectorItemData,
    val availableMethods: List<SelectorItemData>,
    val availableMethodsQuantity: Int,
    val hasCustomTitles: Boolean,
    val openedThroughDeeplink: Boolean,
    val wasAddedNewCard: Boolean
) {
    override fun toString(): String = "SectionEntityTM(defaultSelectedMethod=$defaultSelectedMethod, " +
        "availableMethods=$availableMethods, " +
        "availableMethodsQuantity=$availableMethodsQuantity, " +
        "hasCustomTitles=$hasCustomTitles, " +
        "openedThroughDeeplink=$openedThroughDeeplink, " +
        "wasAddedNewCard=$wasAddedNewCard" +
        ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SectionEntity) {
            return false
        }
        if (defaultSelectedMethod != other.defaultSelectedMethod) {
            return false
        }
        // List equality is ordered and element-wise, so the same methods in a different order make
        // two sections unequal.
        if (availableMethods != other.availableMethods) {
            return false
        }
        // Checked on its own because the count is a separate constructor value and is not read
        // from the list.
        if (availableMethodsQuantity != other.availableMethodsQuantity) {
            return false
        }
        if (hasCustomTitles != other.hasCustomTitles) {
            return false
        }
        if (openedThroughDeeplink != other.openedThroughDeeplink) {
            return false
        }
        if (wasAddedNewCard != other.wasAddedNewCard) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = defaultSelectedMethod.hashCode()
        result = 31 * result + availableMethods.hashCode()
        // An Int hashes to itself, so the count is added directly; for example, with result 10 and
        // quantity 3 this step gives 31*10 + 3 = 313.
        result = 31 * result + availableMethodsQuantity
        result = 31 * result + hasCustomTitles.hashCode()
        result = 31 * result + openedThroughDeeplink.hashCode()
        result = 31 * result + wasAddedNewCard.hashCode()
        return result
    }

    /**
     * Payment method data of a selector item
     *
     * @property paymentMethodId String
     * @property paymentMethodType String
     * @property issuerId String
     * @property cardId String
     * @property chargeDescription String
     * @property hasValueProps Boolean
     * @property positionIndex Int
     *
     */
    internal class SelectorItemData(
        val paymentMethodId: String,
        val paymentMethodType: String,
        val issuerId: String,
        val cardId: String,
        val chargeDescription: String,
        val hasValueProps: Boolean,
        val positionIndex: Int
    ) {
        /**
         * Lists every field, so a logged SectionEntity shows each method in full inside its
         * availableMethods text.
         */
        override fun toString(): String = "SelectorItemData(paymentMethodId=$paymentMethodId, " +
            "paymentMethodType=$paymentMethodType, " +
            "issuerId=$issuerId, " +
            "cardId=$cardId, " +
            "chargeDescription=$chargeDescription, " +
            "hasValueProps=$hasValueProps, " +
            "positionIndex=$positionIndex)"

        /**
         * Two items match only when all seven fields match, positionIndex included, so the same
         * method at another position counts as a different item.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SelectorItemData) {
                return false
            }
            if (paymentMethodId != other.paymentMethodId) {
                return false
            }
            if (paymentMethodType != other.paymentMethodType) {
                return false
            }
            if (issuerId != other.issuerId) {
                return false
            }
            if (cardId != other.cardId) {
                return false
            }
            if (chargeDescription != other.chargeDescription) {
                return false
            }
            if (hasValueProps != other.hasValueProps) {
                return false
            }
            if (positionIndex != other.positionIndex) {
                return false
            }

            return true
        }

        /**
         * Follows the field order of equals; the multiply-and-add steps wrap on Int overflow,
         * which does no harm to hashing, and positionIndex.hashCode() is just the index value.
         */
        override fun hashCode(): Int {
            var result = paymentMethodId.hashCode()
            result = 31 * result + paymentMethodType.hashCode()
            result = 31 * result + issuerId.hashCode()
            result = 31 * result + cardId.hashCode()
            result = 31 * result + chargeDescription.hashCode()
            result = 31 * result + hasValueProps.hashCode()
            result = 31 * result + positionIndex.hashCode()
            return result
        }
    }
}
