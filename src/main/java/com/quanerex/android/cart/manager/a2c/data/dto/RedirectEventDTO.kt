/*
 * Represents a redirect cart event as deserialized data and converts it to RedirectEventData for
 * the domain layer. Its Parcel layout is the id string, then a 0 or 1 flag, then the nested
 * redirect properties only when the flag is 1; the private constructor reads the same sequence.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.definitions.CartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.RedirectEventData
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RedirectEventDTO(
    private val id: String? = null,
    private val data: PropertiesEventRedirectDTO? = null
) : CartEventsDTO(), Parcelable {

    // region Parcelable Implementation

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else PropertiesEventRedirectDTO.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RedirectEventDTO> {
        override fun createFromParcel(parcel: Parcel) = RedirectEventDTO(parcel)

        override fun newArray(size: Int): Array<RedirectEventDTO?> = arrayOfNulls(size)
    }

    // endregion

    override fun getId(): String? = id

    /**
     * A missing id falls back to REDIRECT; otherwise the id is upper-cased, so redirect becomes
     * REDIRECT. With no data, the URL is null.
     */
    override fun getEventData(): CartDefinition =
        RedirectEventData(id?.uppercase() ?: "REDIRECT", data?.redirectUrl)
}
