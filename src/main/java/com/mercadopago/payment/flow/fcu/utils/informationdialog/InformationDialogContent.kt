/*
 * Carries the text, icon sources and optional close and second-button settings for an information
 * dialog, and flattens them to and rebuilds them from an Android Parcel. The outer class writes
 * its five strings in a fixed order, then, for each nested action, a 0/1 presence flag followed by
 * that action's own fields. The Parcel constructor reads everything back in exactly that order.
 * CloseAction and SecondAction store their enums by name, so the reader must know the same enum
 * constants that the writer used.
 */
package com.mercadopago.payment.flow.fcu.utils.informationdialog

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

/**
 * By default closeAction is present, with no right icon and CANCEL, while secondAction is absent.
 */
data class InformationDialogContent(
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val odrIcon: String? = null,
    val iconRemote: String? = null,
    val closeAction: CloseAction? = CloseAction(),
    val secondAction: SecondAction? = null
) : Parcelable {

    data class CloseAction(
        val showAlignedRightIcon: Boolean = false,
        val typeAction: TypeAction = TypeAction.CANCEL
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CloseAction> = object : Parcelable.Creator<CloseAction> {
                override fun createFromParcel(parcel: Parcel): CloseAction? {
                    return CloseAction(parcel)
                }

                override fun newArray(size: Int): Array<CloseAction?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The boolean comes back from an int where only 1 means true. requireNotNull throws if the
         * name string is missing, and valueOf throws for an unknown name.
         */
        constructor(parcel: Parcel) : this(
            showAlignedRightIcon = parcel.readInt() == 1,
            typeAction = TypeAction.valueOf(requireNotNull(parcel.readString()))
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // The write order, flag first and then name, must match the read order in the
                // Parcel constructor.
                writeInt(if (showAlignedRightIcon) 1 else 0)
                writeString(typeAction.name)
            }
        }
    }

    data class SecondAction(
        val title: String,
        val style: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT,
        val typeAction: TypeAction = TypeAction.CANCEL
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SecondAction> = object : Parcelable.Creator<SecondAction> {
                override fun createFromParcel(parcel: Parcel): SecondAction? {
                    return SecondAction(parcel)
                }

                override fun newArray(size: Int): Array<SecondAction?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Positional reads follow the writeToParcel order: title, style name, action name. Any
         * null string fails requireNotNull.
         */
        constructor(parcel: Parcel) : this(
            requireNotNull(parcel.readString()),
            AndesButtonHierarchy.valueOf(requireNotNull(parcel.readString())),
            TypeAction.valueOf(requireNotNull(parcel.readString()))
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(title)
                writeString(style.name)
                writeString(typeAction.name)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationDialogContent> =
            object : Parcelable.Creator<InformationDialogContent> {
                override fun createFromParcel(parcel: Parcel): InformationDialogContent? {
                    return InformationDialogContent(parcel)
                }

                override fun newArray(size: Int): Array<InformationDialogContent?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * title, subtitle and buttonTitle are required, while either icon may come back null. Each
     * nested action is preceded by an int: 0 means absent, and any other value makes the nested
     * creator read that action's fields from the current parcel position.
     */
    constructor(parcel: Parcel) : this(
        title = requireNotNull(parcel.readString()),
        subtitle = requireNotNull(parcel.readString()),
        buttonTitle = requireNotNull(parcel.readString()),
        odrIcon = parcel.readString(),
        iconRemote = parcel.readString(),
        closeAction = if (parcel.readInt() == 0) {
            null
        } else {
            CloseAction.CREATOR.createFromParcel(parcel)
        },
        secondAction = if (parcel.readInt() == 0) {
            null
        } else {
            SecondAction.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(subtitle)
            writeString(buttonTitle)
            writeString(odrIcon)
            writeString(iconRemote)
            // For example, with no closeAction and a secondAction set, the parcel gets 0, then 1,
            // then title, style name and action name, and reading consumes the same sequence.
            if (closeAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                closeAction.writeToParcel(dest, flags)
            }
            if (secondAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondAction.writeToParcel(dest, flags)
            }
        }
    }
}
