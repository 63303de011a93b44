/*
 * Carries the data of an upload-file challenge, filled from JSON under the Gson names and moved
 * between Android components as a Parcel. Reading and writing must follow the same order: header,
 * upload file, then action.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UploadFileModal(
    val header: ChallengeHeader,
    @SerializedName("upload_file") val uploadFile: UploadFile,
    val action: Action?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UploadFileModal> = Creator()
    }

    class Creator : Parcelable.Creator<UploadFileModal> {
        /**
         * Header and upload file are read straight from their own creators because they are
         * written inline with no null marker, so only action may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = UploadFileModal(
            ChallengeHeader.CREATOR.createFromParcel(parcel),
            UploadFile.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(UploadFileModal::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<UploadFileModal?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        header.writeToParcel(parcel, flags)
        uploadFile.writeToParcel(parcel, flags)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents() = 0
}
