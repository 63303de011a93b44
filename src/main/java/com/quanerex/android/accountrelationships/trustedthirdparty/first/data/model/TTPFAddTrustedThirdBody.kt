/*
 * Holds the phone object that Gson writes under the "phone" key, and parcels it by writing the
 * phone's fields inline with no marker or header of its own.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 *  Model class that represent the body of `TTPFAddTrustedThirdRequest`.
 */
@Model
data class TTPFAddTrustedThirdBody(
    @SerializedName("phone") val phone: TTPFAddTrustedThirdPhone
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The body's parcel layout is exactly the phone's three strings.
        phone.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TTPFAddTrustedThirdBody> {
            // Reads through the phone's own CREATOR, which consumes those strings in the order
            // they were written.
            override fun createFromParcel(parcel: Parcel) = TTPFAddTrustedThirdBody(
                phone = TTPFAddTrustedThirdPhone.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<TTPFAddTrustedThirdBody>(size)
        }
    }
}
