/*
 * Describes a piece of styled text: a required message plus optional colors, font, alignment and
 * font size, parcelled by hand. The five strings go first. Each optional enum is then written as a
 * 0 or 1 flag, followed by its constant name when present, and createFromParcel reads in exactly
 * that order.
 */
package com.mercadopago.android.px.internal.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.PXFontSize
import com.mercadopago.android.px.model.internal.TextAlignment

data class TextBM(
    val message: String,
    val backgroundColor: String?,
    val textColor: String?,
    val textColorAndes: String? = null,
    val font: String?,
    val alignment: TextAlignment?,
    val fontSize: PXFontSize?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        dest.writeString(textColorAndes)
        dest.writeString(font)
        // The 1 flag tells the reader that a name string follows. For a null alignment only 0 is
        // written, so no string follows.
        if(alignment != null) {
            dest.writeInt(1)
            dest.writeString(alignment.name)
        } else {
            dest.writeInt(0)
        }
        if(fontSize != null) {
            dest.writeInt(1)
            dest.writeString(fontSize.name)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TextBM> = TextBMCreator()

        class TextBMCreator : Parcelable.Creator<TextBM> {
            override fun createFromParcel(source: Parcel): TextBM {
                // Each readInt consumes the flag before deciding whether to read a name, so the
                // alignment read must stay ahead of the font size read.
                return TextBM(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if(source.readInt() == 0) null else TextAlignment.valueOf(source.readString()!!),
                    if(source.readInt() == 0) null else PXFontSize.valueOf(source.readString()!!)
                )
            }
            override fun newArray(size: Int): Array<TextBM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
