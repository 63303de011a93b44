/*
 * Holds an action's title, action string and optional redirect deeplink, and parcels them as three
 * strings in that order, which the creator reads back in the same order.
 */
package com.quanerex.android.liveness_detection.liveness.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LdFrustrationPageAction(
    @SerializedName("title")
    val title: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("redirect_deeplink")
    val redirectDeeplink: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(action)
        writeString(redirectDeeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LdFrustrationPageAction> =
            LdFrustrationPageActionCreator()
    }

    class LdFrustrationPageActionCreator : Parcelable.Creator<LdFrustrationPageAction> {
        override fun createFromParcel(parcel: Parcel): LdFrustrationPageAction {
            // title and action are non-null in the constructor, so each !! throws a
            // NullPointerException if the parcel holds null at that position; only the third
            // string may be null.
            return LdFrustrationPageAction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LdFrustrationPageAction?>(size)
    }
}
