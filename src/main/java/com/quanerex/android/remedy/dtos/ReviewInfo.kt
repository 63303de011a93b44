/*
 * Carries a review screen's icon, title, body and two button actions, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: icon, title, body, primary button, secondary button.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReviewInfo(
    val icon: Icon?,
    val title: String?,
    val body: Body?,
    @SerializedName("primary_button") val primaryButton: Action?,
    val secondaryButton: Action?
) : Parcelable {

    /**
     * A 0 or 1 int comes before icon and before body, so the reader knows whether nested bytes
     * follow. The buttons use writeParcelable instead, which records a null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
        dest.writeParcelable(primaryButton, flags)
        dest.writeParcelable(secondaryButton, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewInfo> {
        override fun createFromParcel(parcel: Parcel): ReviewInfo {
            return ReviewInfo(
                parcel.readInt().let { if (it == 0) null else Icon.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Body.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(ReviewInfo::class.java.classLoader),
                parcel.readParcelable(ReviewInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ReviewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
