/*
 * Models one activity entry, and every field of it is optional. accessibilityText builds a spoken
 * summary from the title, the status and payment-method descriptions, the amount and the date.
 * Each of these goes through accessibilityTextOf, which gives an empty string when a part is
 * missing. The parts are joined with comma separators. equals, hashCode and toString all cover the
 * same ten fields, so activities with equal values compare equal and hash alike.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.StyledText

@Model
class Activity(
    val amount: Amount? = null,
    val date: Date? = null,
    val paymentMethod: PaymentMethod? = null,
    val descriptionStatus: DescriptionStatus? = null,
    val eventData: Map<String, Any?>? = null,
    val image: Avatar? = null,
    val link: String? = null,
    val title: Title? = null,
    val additionalInfo: Description? = null,
    val id: String? = null
) {

    /**
     * The value is computed again on every read. A missing part still keeps its separator, so with
     * only a title "Pay" the result is "Pay, , , , ".
     */
    val accessibilityText: String
        get() {
            val titleText = accessibilityTextOf(title)
            val descriptionStatusText = accessibilityTextOf(descriptionStatus?.description)
            val paymentMethodText = accessibilityTextOf(paymentMethod?.description)
            val amountText = accessibilityTextOf(amount)
            val dateText = accessibilityTextOf(date)

            return "$titleText$SEPARATOR" +
                "$descriptionStatusText$SEPARATOR" +
                "$paymentMethodText$SEPARATOR" +
                "$amountText$SEPARATOR" +
                dateText
        }

    /**
     * Compares the fields in the order they are declared and returns false at the first
     * difference. eventData uses Map equality, so two maps with the same entries match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Activity) return false

        if (amount != other.amount) return false
        if (date != other.date) return false
        if (paymentMethod != other.paymentMethod) return false
        if (descriptionStatus != other.descriptionStatus) return false
        if (eventData != other.eventData) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (title != other.title) return false
        if (additionalInfo != other.additionalInfo) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Folds the same ten fields that equals checks, using a multiplier of 31, and a null field
     * counts as 0. This keeps the hash consistent with equals. Int overflow simply wraps around.
     */
    override fun hashCode() = (amount?.hashCode() ?: 0)
        .times(31).plus(date?.hashCode() ?: 0)
        .times(31).plus(paymentMethod?.hashCode() ?: 0)
        .times(31).plus(descriptionStatus?.hashCode() ?: 0)
        .times(31).plus(eventData?.hashCode() ?: 0)
        .times(31).plus(image?.hashCode() ?: 0)
        .times(31).plus(link?.hashCode() ?: 0)
        .times(31).plus(title?.hashCode() ?: 0)
        .times(31).plus(additionalInfo?.hashCode() ?: 0)
        .times(31).plus(id?.hashCode() ?: 0)

    override fun toString(): String =
        "Activity(amount=$amount, date=$date, paymentMethod=$paymentMethod, " +
            "descriptionStatus=$descriptionStatus, eventData=$eventData, image=$image, " +
            "link=$link, title=$title, additionalInfo=$additionalInfo, id=$id)"
}

/**
 * Returns the accessibility text of the given value, or EMPTY when the value or its accessibility
 * text is null.
 */
private fun accessibilityTextOf(
    StyledText: StyledText?
) = StyledText?.accessibilityText ?: EMPTY

private const val EMPTY = ""
private const val SEPARATOR = ", "
