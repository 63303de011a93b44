/*
 * Carries a transaction code, optional extra string parameters and a request context, with JSON
 * keys set by Gson's SerializedName, and copies them through a Parcel. The write order is the
 * code, then the flagged map, then the context, and createFromParcel must read them in that same
 * order or every later field is misread.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RegistrationUpdateStepBody(
    @SerializedName("transaction_code")
    val transactionCode: String,
    @SerializedName("extra_params")
    val extraParams: Map<String, String>?,
    @SerializedName("context")
    val context: RequestContext,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationUpdateStepBody> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionCode)
        // 0 marks a null map; otherwise 1, the size and the key/value pairs follow
        if (extraParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extraParams.size)
            for ((key, value) in extraParams) {
                // Each entry is written as key then value, so the map {a=1, b=2} is written as 1,
                // 2, a, 1, b, 2.
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        // The context comes last, so it can only be read after every map entry has been consumed.
        context.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<RegistrationUpdateStepBody> {
        override fun createFromParcel(parcel: Parcel): RegistrationUpdateStepBody {
            val transactionCode = parcel.readString()!!
            val extraParams: LinkedHashMap<String, String>?
            if (parcel.readInt() == 0) {
                extraParams = null
            } else {
                val size = parcel.readInt()
                // A LinkedHashMap keeps entries in the order they are read, which is the order in
                // which the written map was iterated.
                extraParams = LinkedHashMap(size)
                for (i in 0 until size) {
                    val key = parcel.readString()!!
                    // The !! checks throw if a key or value read is null.
                    extraParams[key] = parcel.readString()!!
                }
            }
            val context = RequestContext.CREATOR.createFromParcel(parcel)
            return RegistrationUpdateStepBody(transactionCode, extraParams, context)
        }

        override fun newArray(size: Int): Array<RegistrationUpdateStepBody?> = arrayOfNulls(size)
    }
}
