/*
 * Holds three integers, a JPEG quality and a resolution width and height, that Gson maps to
 * snake_case JSON keys and Android can pass through a Parcel. The Parcel field order is shared by
 * writeToParcel and createFromParcel.
 */
package com.quanerex.android.facevalidation.obfuscated.ag

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVErrorFVFaceDetectorNotAvailableError(@SerializedName("jpeg_quality") val jpegQuality: Int, @SerializedName("resolution_width") val resolutionWidth: Int, @SerializedName("resolution_height") val resolutionHeight: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All three fields are Int, so a changed write order would still read back without error
        // but with swapped values.
        parcel.writeInt(jpegQuality)
        parcel.writeInt(resolutionWidth)
        parcel.writeInt(resolutionHeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FVSelfieSessionFramesConfig(jpegQuality=$jpegQuality, width=$resolutionWidth, height=$resolutionHeight)"
    }

    companion object CREATOR : Parcelable.Creator<FVErrorFVFaceDetectorNotAvailableError> {
        override fun createFromParcel(parcel: Parcel): FVErrorFVFaceDetectorNotAvailableError {
            // Arguments are evaluated left to right, so the three reads follow the write order.
            return FVErrorFVFaceDetectorNotAvailableError(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<FVErrorFVFaceDetectorNotAvailableError?> {
            return arrayOfNulls(size)
        }
    }
}
