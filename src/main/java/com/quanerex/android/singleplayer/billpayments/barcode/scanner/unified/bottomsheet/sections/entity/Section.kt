/*
 * Models the bottom sheet's sections as a sealed hierarchy, so the adapter's when must cover every
 * kind. Each section carries an id, which the diff callback uses for identity, while data-class
 * equality covers the content check. Only InputSection is Parcelable. It writes its fields in a
 * fixed order that InputSectionCreator reads back in the same order, and it nests PasteAction's
 * own layout after a presence flag.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTracking

/**
 * A section is a group of items or interactable elements for the user
 */
sealed class Section {
    /**
     * The adapter treats two sections with an equal id as the same item.
     */
    abstract val id: String

    /**
     * A carousel with an optional title and a list of items.
     */
    data class CarouselSection(
        override val id: String,
        val title: String?,
        val items: List<CarouselSectionItem>
    ) : Section()

    /**
     * An input section with an optional label, a deeplink and an optional paste action.
     */
    data class InputSection(
        override val id: String,
        val label: String?,
        val deeplink: String,
        val removeFromStack: Boolean,
        val pasteAction: PasteAction?,
        val tracking: BottomSheetTracking?
    ) : Section(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.run {
                writeString(id)
                writeString(label)
                writeString(deeplink)
                // Stored as an int, 1 for true and 0 for false; the reader takes any nonzero value
                // as true.
                writeInt(if (removeFromStack) 1 else 0)
                // Presence flag: 0 means no PasteAction follows. For example, a null pasteAction
                // writes id, label, deeplink, stack flag, 0, then tracking.
                if (pasteAction == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    pasteAction.writeToParcel(dest, flags)
                }
                writeSerializable(tracking)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InputSection> = InputSectionCreator()
        }

        class InputSectionCreator : Parcelable.Creator<InputSection> {
            override fun createFromParcel(parcel: Parcel): InputSection {
                return with(parcel) {
                    InputSection(
                        readString()!!,
                        readString(),
                        readString()!!,
                        readInt() != 0,
                        if (readInt() == 0) null else PasteAction.CREATOR.createFromParcel(parcel),
                        readSerializable() as BottomSheetTracking?
                    )
                }
            }

            override fun newArray(size: Int): Array<InputSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
