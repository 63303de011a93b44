/*
 * Models a call-to-action button with its text, an optional link and a private style tag. The
 * hierarchy property maps that tag onto an Andes button hierarchy. Instances move through Java
 * serialization or an Android Parcel, with text, type and link written and read back in that
 * order.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Cta(
    val text: String,
    private val type: String,
    val link: String?
) : Parcelable, Serializable {

    val hierarchy: AndesButtonHierarchy
        get() = when (type) {
            QUIET -> AndesButtonHierarchy.QUIET
            TRANSPARENT -> AndesButtonHierarchy.TRANSPARENT
            else -> AndesButtonHierarchy.LOUD
        }

    override fun toString() = "Cta(text=$text, type=$type, link=$link)"

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
       if (javaClass != other?.javaClass) return false

       other as Cta

        if (text != other.text) return false
        if (type != other.type) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            writeString(type)
            // The link may be null. The reader in CREATOR uses readString without !! only for this
            // third field, so the order text, type, link must stay the same on both sides.
            writeString(link)
        }
    }

    companion object {
        private const val serialVersionUID = 1L
        private const val QUIET = "quiet"
        private const val TRANSPARENT = "transparent"

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Cta> {
                override fun createFromParcel(parcel: Parcel) = Cta(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Cta>(size)
            }
    }
}
