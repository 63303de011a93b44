/*
 * Holds an optional id and an untyped component, and implements Parcelable by hand. Writing and
 * reading must stay in step, since the parcel holds a single string and nothing else.
 */
package com.quanerex.android.flow_page.core.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AdditionalComponentDTO(
    internal val id: String? = null,
    internal val component: Any? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Only the id is parcelled; the component is restored as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalComponentDTO> {
        /**
         * The one string read back becomes the id, and the component takes its default. An id of
         * "a" therefore comes back as id "a" with component null.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalComponentDTO =
            AdditionalComponentDTO(
                parcel.readString()
            )

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<AdditionalComponentDTO?> =
            Array(size) { null }
    }
}
