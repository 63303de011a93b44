/*
 * Holds the content of a bottom sheet (identifier, title, subtitle, button, text field and a list
 * of key options) and makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep. Both handle the identifier first, then each nullable component as a 0/1
 * presence flag followed by that component's own data, then the option count and each option.
 * Adding, removing or reordering a field in one method without mirroring it in the other misaligns
 * every later read.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.entities.remote.SubtitleComponent
import com.quanerex.android.da_management.commons.entities.remote.TextFieldComponent
import com.quanerex.android.da_management.commons.entities.remote.TitleComponent

@Model
@Keep
data class PixBottomSheetVO(
    var identifier: String? = null,
    var title: TitleComponent? = null,
    var subtitle: SubtitleComponent? = null,
    var button: ButtonComponent? = null,
    var textField: TextFieldComponent? = null,
    var options: MutableList<PixKeyOptionModel> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        // A 0 flag marks a null component and 1 means its data follows. The same pattern repeats
        // for subtitle, button and textField, and the reader checks each flag before calling the
        // matching CREATOR.
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title?.writeToParcel(
                parcel,
                flags
            )
        }
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle?.writeToParcel(
                parcel,
                flags
            )
        }
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button?.writeToParcel(
                parcel,
                flags
            )
        }
        if (textField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textField?.writeToParcel(
                parcel,
                flags
            )
        }
        // The list is never null, so it is always written as a count followed by the items. For
        // example, two options write 2 and then both options, and an empty list writes only 0.
        options.apply {
            // Size first, then each option
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixBottomSheetVO> {
        override fun createFromParcel(parcel: Parcel): PixBottomSheetVO {
            return PixBottomSheetVO(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    TitleComponent.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    SubtitleComponent.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    ButtonComponent.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    TextFieldComponent.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    // The count read just before sizes the list up front, and then exactly that
                    // many options are read back in their written order.
                    ArrayList<PixKeyOptionModel>(it).apply {
                        for (i in 0 until it) {
                            add(PixKeyOptionModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

            )
        }

        override fun newArray(size: Int): Array<PixBottomSheetVO?> {
            return arrayOfNulls(size)
        }
    }
}
