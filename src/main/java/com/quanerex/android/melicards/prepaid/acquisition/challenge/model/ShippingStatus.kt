/*
 * Holds a title, an icon string, PhoneInfo and a TitleAndLink, with value equality over all four
 * fields.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.setup.model.PhoneInfo

@Model
class ShippingStatus(
        val title: String,
        private val icon: String,
        val phoneInfo: PhoneInfo,
        val titleAndLink: TitleAndLink) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingStatus) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (phoneInfo != other.phoneInfo) return false
        if (titleAndLink != other.titleAndLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + phoneInfo.hashCode()
        result = 31 * result + titleAndLink.hashCode()
        return result
    }

    /**
     * Prints the private icon too, so it appears wherever this object is turned into a string.
     */
    override fun toString(): String {
        return "ShippingStatus(title=$title, icon=$icon, phoneInfo=$phoneInfo, titleAndLink=$titleAndLink)"
    }
}
