/*
 * Describes the paste option of an input section and implements Parcelable by hand. writeToParcel
 * and PasteActionCreator must use the same field order: label, key, icon, tracking. InputSection's
 * writer and creator call these methods directly, nesting this layout inside their own parcel.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTracking

/**
 * Paste action of a [Section.InputSection].
 */
data class PasteAction(
    val pasteLabel: String,
    val pasteParamKey: String,
    val pasteIcon: String?,
    val tracking: BottomSheetTracking?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(pasteLabel)
            writeString(pasteParamKey)
            writeString(pasteIcon)
            // Tracking goes through Java serialization; null is allowed and comes back as null.
            writeSerializable(tracking)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasteAction> = PasteActionCreator()
    }

    class PasteActionCreator : Parcelable.Creator<PasteAction> {
        override fun createFromParcel(parcel: Parcel): PasteAction {
            return with(parcel) {
                PasteAction(
                    readString()!!,
                    readString()!!,
                    readString(),
                    readSerializable() as BottomSheetTracking?
                )
            }
        }

        override fun newArray(size: Int): Array<PasteAction?> {
            return arrayOfNulls(size)
        }
    }
}
