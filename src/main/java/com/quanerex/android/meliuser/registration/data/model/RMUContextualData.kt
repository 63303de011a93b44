/*
 * Pairs a string id with its contextual parameters. Gson fills both from JSON, and the Parcelable
 * code copies them between components. The parcel layout is the id string followed by the
 * parameters' own fields, and ContextualDataCreator must read them in that same order.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class RMUContextualData(
    @SerializedName("id")
    public val id: String,
    @SerializedName("parameters")
    public val parameters: RMUContextualParameters
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(destination: Parcel, flags: Int) {
        // id is non-null, so the reader asserts non-null with !!. If the parcel held a null there,
        // it would throw NullPointerException.
        destination.writeString(id)
        parameters.writeToParcel(destination, flags)
    }

    public class ContextualDataCreator : Parcelable.Creator<RMUContextualData> {
        /**
         * Reads in the order writeToParcel wrote: the id first, then the nested parameters.
         */
        public override fun createFromParcel(source: Parcel): RMUContextualData {
            return RMUContextualData(
                id = source.readString()!!,
                parameters = RMUContextualParameters.CREATOR.createFromParcel(source)
            )
        }

        public override fun newArray(size: Int): Array<RMUContextualData?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RMUContextualData> = ContextualDataCreator()
    }
}
