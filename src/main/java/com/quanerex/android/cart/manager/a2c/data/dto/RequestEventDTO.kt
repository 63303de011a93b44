/*
 * Represents a request cart event, made of an id and optional request properties, and converts it
 * to RequestEventData. Parceling writes the id, then a presence flag, then the nested properties
 * when present, and the private constructor mirrors this field by field.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.definitions.CartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.RequestEventData
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RequestEventDTO(
    private val id: String? = null,
    private val data: PropertiesEventRequestDTO? = null
) : CartEventsDTO(), Parcelable {

    // region Parcelable Implementation

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else PropertiesEventRequestDTO.CREATOR.createFromParcel(parcel)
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

    companion object CREATOR : Parcelable.Creator<RequestEventDTO> {
        override fun createFromParcel(parcel: Parcel) = RequestEventDTO(parcel)

        override fun newArray(size: Int): Array<RequestEventDTO?> = arrayOfNulls(size)
    }

    // endregion

    override fun getId(): String? = id

    /**
     * When data is absent, a default PropertiesEventRequestDTO fills in method type, endpoint,
     * body, params and headers, so the mapping needs no null check per field. The id is
     * upper-cased or defaults to ADD; for example, an id of remove gives REMOVE.
     */
    override fun getEventData(): CartDefinition {
        val requestData = data ?: PropertiesEventRequestDTO()
        return RequestEventData(
            id?.uppercase() ?: "ADD",
            requestData.methodType,
            requestData.endpoint,
            requestData.body,
            requestData.params,
            requestData.headers
        )
    }
}
