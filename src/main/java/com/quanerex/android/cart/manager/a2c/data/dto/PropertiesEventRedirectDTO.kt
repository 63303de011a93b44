/*
 * Holds an optional redirect URL and carries it across a Parcel. writeToParcel writes it as one
 * nullable string, and the creator published as CREATOR reads that same string back into a new
 * instance.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PropertiesEventRedirectDTO(
    private val url: String? = null
) : Parcelable {

    val redirectUrl: String?
        get() = url

    class RedirectDTOCreator : Parcelable.Creator<PropertiesEventRedirectDTO> {
        override fun createFromParcel(parcel: Parcel): PropertiesEventRedirectDTO {
            val url = parcel.readString()
            return PropertiesEventRedirectDTO(url)
        }

        override fun newArray(size: Int): Array<PropertiesEventRedirectDTO?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesEventRedirectDTO> = RedirectDTOCreator()
    }
}
