/*
 * Wraps a navigation object as the JSON body of a redirect request, serialized under the key
 * "navigation", and lets it pass between Android components through a Parcel.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TTPValidationBody(
    @SerializedName("navigation")
    val navigation: ARNavigation
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes nothing of its own: the parcel layout is whatever the navigation writes, and
        // CREATOR reads it back through the navigation's own creator.
        navigation.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TTPValidationBody> = object : Parcelable.Creator<TTPValidationBody> {
            override fun createFromParcel(parcel: Parcel): TTPValidationBody {
                return TTPValidationBody(ARNavigation.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<TTPValidationBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
