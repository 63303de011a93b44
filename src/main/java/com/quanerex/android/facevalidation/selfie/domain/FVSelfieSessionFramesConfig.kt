/*
 * Holds frame capture settings, a JPEG quality plus a width and height taken by Gson from the
 * resolution_* keys, and flattens them into a Parcel as three ints.
 */
package com.quanerex.android.facevalidation.selfie.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FVSelfieSessionFramesConfig(
    @SerializedName("jpeg_quality") val jpegQuality: Int,
    @SerializedName("resolution_width") val width: Int,
    @SerializedName("resolution_height") val height: Int
) : Parcelable {
    override fun toString(): String {
        return "FVSelfieSessionFramesConfig(jpegQuality=$jpegQuality, width=$width, height=$height)"
    }

    /**
     * Reads the ints in the order writeToParcel wrote them: jpegQuality, width, height. Because
     * all three share one type, swapping the order on either side would mix the values up
     * silently.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(jpegQuality)
        writeInt(width)
        writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FVSelfieSessionFramesConfig> {
            override fun createFromParcel(source: android.os.Parcel): FVSelfieSessionFramesConfig = FVSelfieSessionFramesConfig(source)
            override fun newArray(size: Int): Array<FVSelfieSessionFramesConfig?> = arrayOfNulls(size)
        }
    }
}
