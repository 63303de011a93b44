/*
 * Lets Gson map the JSON values "circle" and "square" to thumbnail shapes, and passes a chosen
 * shape through a Parcel by writing only the constant's name.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape

enum class AndesThumbnailShapeStyles(val shape: AndesThumbnailShape) : Parcelable {
    @SerializedName("circle")
    CIRCLE(shape = AndesThumbnailShape.a.b),

    @SerializedName("square")
    SQUARE(shape = AndesThumbnailShape.b.b);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AndesThumbnailShapeStyles> {
        /**
         * Reads back the name written by writeToParcel; valueOf throws on a name that matches no
         * constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AndesThumbnailShapeStyles>(size)
    }
}
