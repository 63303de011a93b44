/*
 * Models one carousel entry with optional content, tracking data, dismiss content, a type tag, a
 * source and a visibility window. shouldShowCarouselItem checks the window against the current
 * time, the type checks classify the item, and equality looks only at content, type and the two
 * dates.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.dismisscontent.network.model.DismissContent
import java.util.Calendar
import java.util.Date

@Keep
@Model
data class AdCarouselItem @JvmOverloads constructor(
    val content: AdCarouselContent? = null,
    val eventData: Map<String, Any>? = HashMap(),
    val dismiss: DismissContent? = null,
    val type: String?,
    val source: String?,
    val endDate: Date?,
    val startDate: Date?
) {

    fun shouldShowCarouselItem(): Boolean {
        val currentDate = Calendar.getInstance().time
        // Both dates are required and both bounds are exclusive: a null date hides the item, and
        // so does a current time exactly equal to startDate or endDate.
        return null != startDate && null != endDate && currentDate.after(startDate) && currentDate.before(endDate)
    }

    fun isAdnCard(): Boolean {
        return "adn" == type
    }

    fun isAdsImageCard(): Boolean {
        return "image" == type
    }

    fun isAdvertisingItem(): Boolean {
        // Only type "adn" or "image" counts as advertising; a null or other type matches neither.
        return isAdsImageCard() || isAdnCard()
    }

    // Equality and hash ignore eventData, dismiss and source.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCarouselItem) return false
        return type == other.type &&
            endDate == other.endDate &&
            startDate == other.startDate &&
            content == other.content
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an item whose four compared fields are all null hashes to
        // 0.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        return result
    }
}
