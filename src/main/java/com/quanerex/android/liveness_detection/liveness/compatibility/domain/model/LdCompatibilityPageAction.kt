/*
 * Holds a button's title and action strings, mapped from the JSON keys title and action, and
 * writes and reads both through a Parcel in the same title-then-action order.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LdCompatibilityPageAction(

    @SerializedName("title")
    val title: String,

    @SerializedName("action")
    val action: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(action)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LdCompatibilityPageAction> = PageActionCreator()
    }

    class PageActionCreator : Parcelable.Creator<LdCompatibilityPageAction> {
        override fun createFromParcel(dest: Parcel): LdCompatibilityPageAction {
            // Both reads are asserted non-null with !!, so a null string in either slot throws a
            // NullPointerException here.
            return LdCompatibilityPageAction(dest.readString()!!, dest.readString()!!)
        }

        override fun newArray(size: Int): Array<LdCompatibilityPageAction?> {
            return arrayOfNulls(size)
        }
    }
}
