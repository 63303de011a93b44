/*
 * Describes a carousel as a list of CarouselElementModel entries plus an index, two text colours,
 * a redraw flag and a vertical alignment, and sends it as a Parcelable. The Parcel layout starts
 * with actualElement rather than following declaration order, and the Parcel constructor follows
 * that same layout. CREATOR delegates to the constructor.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class CarouselModel : Parcelable {

    var carouselElements: MutableList<CarouselElementModel> = mutableListOf()

    var verticalAlign: String = "center"

    var actualElement: Int = 0

    var textColorUnfocused: String? = null

    var textColorFocus: String? = null

    var reDrawCarousel: Boolean = false

    override fun toString(): String {
        return "CarouselModel(actualElement=$actualElement, carouselElements=$carouselElements," +
                " textColorUnfocused=$textColorUnfocused, textColorFocus=$textColorFocus, reDrawCarousel=$reDrawCarousel," +
                " verticalAlign='$verticalAlign')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actualElement)
        // Each element is written through its own writeToParcel, with its class recorded alongside
        // it.
        parcel.writeList(carouselElements)
        parcel.writeString(textColorUnfocused)
        parcel.writeString(textColorFocus)
        parcel.writeByte(if (reDrawCarousel) 1 else 0)
        parcel.writeString(verticalAlign)
    }

    override fun describeContents(): Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        actualElement = parcel.readInt()
        // Appends to the empty list created by the field initializer, using the element class
        // loader so that each entry can be recreated through CarouselElementModel.CREATOR.
        parcel.readList(carouselElements, CarouselElementModel::class.java.classLoader)
        textColorUnfocused = parcel.readString()
        textColorFocus = parcel.readString()
        reDrawCarousel = parcel.readByte().toInt() != 0
        // Falls back to "center" only if a null string is read. The writer never writes null here,
        // because verticalAlign is non-null.
        verticalAlign = parcel.readString() ?: verticalAlign
    }

    companion object CREATOR : Parcelable.Creator<CarouselModel> {
        override fun createFromParcel(parcel: Parcel): CarouselModel {
            return CarouselModel(parcel)
        }

        override fun newArray(size: Int): Array<CarouselModel?> {
            return arrayOfNulls(size)
        }
    }
}
