/*
 * Holds the text and styling strings of a label plus optional Bullets, and flattens them into a
 * Parcel in constructor order. The companion CREATOR rebuilds them from that order.
 */
package com.quanerex.android.pampa.dtos.label

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pampa.dtos.Bullets

@Model
data class PampaLabelAttributes(
    private val text: String?,
    private val type: String?,
    private val size: String?,
    private val alignment: String?,
    private val color: String?,
    private val bullets: Bullets?
) : Parcelable {

    fun getText() = text

    fun getType() = type

    fun getSize() = size

    fun getAlignment() = alignment

    fun getColor() = color

    fun getBullets() = bullets

    override fun toString(): String {
        return "PampaLabelAttributes(text=$text, type=$type, size=$size, alignment=$alignment, color=$color, bullets=$bullets)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString stores null itself, so the five strings need no presence flag, but they must
        // be read back in exactly this order.
        dest.writeString(text)
        dest.writeString(type)
        dest.writeString(size)
        dest.writeString(alignment)
        dest.writeString(color)
        // Bullets is written inline through its own writeToParcel after a 0/1 flag, with no class
        // name. The reader must rebuild a Bullets only when the flag is 1.
        if (bullets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bullets.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaLabelAttributes> = PampaLabelAttributesCreator()
    }
}
