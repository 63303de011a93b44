/*
 * Carries the request context and transaction id, named context and transaction_id in JSON, and
 * can be written to and read from a Parcel.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FACreateRequestBody(
    @SerializedName("context")
    val context: FARequestContext,
    @SerializedName("transaction_id")
    val transactionId: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them: the nested context first, then the
     * id. A null id throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        context = FARequestContext.CREATOR.createFromParcel(parcel),
        transactionId = parcel.readString()!!
    )

    /**
     * The context writes its fields inline, not as a tagged Parcelable, so it must stay first to
     * line up with the reading constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        context.writeToParcel(parcel, flags)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FACreateRequestBody> {
        override fun createFromParcel(parcel: Parcel): FACreateRequestBody {
            return FACreateRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<FACreateRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
