/*
 * Holds one user input read from JSON by Gson: a flow type, an input type and an optional nested
 * Value. It can be passed as Parcelable or Serializable. writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInput(
    @SerializedName("flow_type") val flowType: String?,
    @SerializedName("input_type") val inputType: String?,
    @SerializedName("value") val value: Value?
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(flowType)
        out.writeString(inputType)
        // A leading flag tells whether a value follows
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            value.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInput> = object : Parcelable.Creator<UserInput> {
            // Reads in writeToParcel's order; a flag of 0 gives a null value, and any other flag
            // reads a Value.
            override fun createFromParcel(inputParcel: Parcel): UserInput = UserInput(
                inputParcel.readString(),
                inputParcel.readString(),
                if (inputParcel.readInt() == 0) null else Value.CREATOR.createFromParcel(inputParcel)
            )

            override fun newArray(size: Int): Array<UserInput?> = arrayOfNulls(size)
        }

        /**
         * Java serialization checks this number, so older serialized forms stay readable while it
         * is unchanged.
         */
        private const val serialVersionUID = -3477093690351052910L
    }
}
