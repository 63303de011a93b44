/*
 * Holds two compatibility pages, page_one and page_two, as Gson-mapped fields, and moves them
 * through an Android Parcel. Writing hands each page to its own writeToParcel in turn, and reading
 * rebuilds them by calling the page CREATOR twice, so both sides must keep pageOne before pageTwo.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LdCameraCompatibilityModel(

    @SerializedName("page_one")
    val pageOne: LdCompatibilityPage,

    @SerializedName("page_two")
    val pageTwo: LdCompatibilityPage
) : Parcelable {

    /**
     * No count or marker is written here, so the parcel holds the two page records back to back
     * and only their fixed order tells them apart.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        pageOne.writeToParcel(dest, flags)
        pageTwo.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LdCameraCompatibilityModel> = ModelCreator()
    }

    class ModelCreator : Parcelable.Creator<LdCameraCompatibilityModel> {
        override fun createFromParcel(source: Parcel): LdCameraCompatibilityModel {
            return LdCameraCompatibilityModel(
                LdCompatibilityPage.CREATOR.createFromParcel(source),
                LdCompatibilityPage.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<LdCameraCompatibilityModel?> {
            return arrayOfNulls(size)
        }
    }
}
