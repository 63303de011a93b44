/*
 * Carries a bottom sheet's title, message lines, button label and document id plus a list of
 * options, and copies them through an Android Parcel by hand. writeToParcel writes the four
 * fields, then the option count, then each option. The creator reads them in the same order.
 * Options go through PVVanillaDocumentOption's own methods, so that class's field order is part of
 * this layout.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.ArrayList

@Model
data class PVVanillaDocumentBottomSheetModel(
    val title: String,
    val messages: List<String>,
    val buttonLabel: String,
    val vanillaDocumentId: String,
    val options: ArrayList<PVVanillaDocumentOption> = ArrayList(),
) : Parcelable {
    class VanillaDocumentBottomSheetModelCreator : Parcelable.Creator<PVVanillaDocumentBottomSheetModel> {
        override fun createFromParcel(parcel: Parcel): PVVanillaDocumentBottomSheetModel =
            PVVanillaDocumentBottomSheetModel(
                title = parcel.readString()!!,
                messages = parcel.createStringArrayList()!!,
                buttonLabel = parcel.readString()!!,
                vanillaDocumentId = parcel.readString()!!,
                options = parcel.readInt().let { size ->
                    ArrayList<PVVanillaDocumentOption>(size).apply {
                        // Options are stored inline, without their class name
                        repeat(size) {
                            add(PVVanillaDocumentOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<PVVanillaDocumentBottomSheetModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeStringList(messages)
        dest.writeString(buttonLabel)
        dest.writeString(vanillaDocumentId)
        // The count must come before the options, because nothing else in the parcel marks where
        // the list ends.
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVVanillaDocumentBottomSheetModel> = VanillaDocumentBottomSheetModelCreator()
    }
}
