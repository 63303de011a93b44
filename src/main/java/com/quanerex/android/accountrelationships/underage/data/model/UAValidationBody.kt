/*
 * Carries the navigation that is sent as the body of an under-age validation call, serialized to
 * JSON under the key "navigation" and passable between Android components as a Parcelable.
 */
package com.quanerex.android.accountrelationships.underage.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UAValidationBody(

    @SerializedName("navigation")
    val navigation: ARNavigation

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the navigation's own fields, written by its own writeToParcel, so
        // this body adds no marker or length of its own.
        navigation.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UAValidationBody> = object : Parcelable.Creator<UAValidationBody> {
            // Reading must mirror writeToParcel exactly: ARNavigation.CREATOR consumes the same
            // fields in the same order.
            override fun createFromParcel(parcel: Parcel) = UAValidationBody(
                ARNavigation.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<UAValidationBody?> = arrayOfNulls(size)
        }
    }
}
