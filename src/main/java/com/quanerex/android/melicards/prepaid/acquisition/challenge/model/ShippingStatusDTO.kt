/*
 * Gson-mapped shipping payload holding a title, an icon, PhoneInfo, and a text and Link kept as
 * two separate fields, where ShippingStatus groups them into one TitleAndLink. equals, hashCode
 * and toString cover all five fields.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link
import com.quanerex.android.melicards.prepaid.setup.model.PhoneInfo

@Model
class ShippingStatusDTO(
        val title: String,
        val icon: String,
        @SerializedName("phoneInfo") val phoneInfo: PhoneInfo,
        val text: String,
        val link: Link) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingStatusDTO) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (phoneInfo != other.phoneInfo) return false
        if (text != other.text) return false
        if (link != other.link) return false

        return true
    }

    /**
     * The five fields fold in with a factor of 31, so swapping the text and link values changes
     * the hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + phoneInfo.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShippingStatusDTO(title=$title, icon=$icon, phoneInfo=$phoneInfo, text=$text, link=$link)"
    }
}
