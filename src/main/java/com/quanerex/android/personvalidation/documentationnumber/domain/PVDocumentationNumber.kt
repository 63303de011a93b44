/*
 * Holds the settings for the document-number input component: title, helper text, button label,
 * two optional combos, a flow id, a message and a page title. It moves between Android components
 * as a Parcelable, where writeToParcel and the companion CREATOR must handle the fields in exactly
 * the same order. Each optional combo is preceded by an int presence flag, and its own parcel code
 * then writes or reads its fields inline.
 */
package com.quanerex.android.personvalidation.documentationnumber.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
/**
 * Class holding all properties configurable onto the component of Document number.
 */
data class PVDocumentationNumber(
    val mainInputTitle: String = "",
    val mainInputNumberOnly: Boolean = false,
    val button: String = "",
    val firstCombo: PVFirstCombo? = null,
    val secondCombo: PVSecondCombo? = null,
    val flowId: String = "",
    val mainInputHelper: String = "",
    val message: String = "",
    val title: String = ""
) : Parcelable {

    companion object CREATOR :
        Parcelable.Creator<PVDocumentationNumber> {
        override fun createFromParcel(parcel: Parcel): PVDocumentationNumber {
            // Reads follow the exact order of writeToParcel; reordering either side shifts every
            // later read and corrupts the result.
            return PVDocumentationNumber(
                mainInputTitle = parcel.readString()!!,
                mainInputNumberOnly = parcel.readInt() != 0,
                button = parcel.readString()!!,
                firstCombo = if (parcel.readInt() == 0) null else PVFirstCombo.CREATOR.createFromParcel(
                    parcel
                ),
                secondCombo = if (parcel.readInt() == 0) null else PVSecondCombo.CREATOR.createFromParcel(
                    parcel
                ),
                flowId = parcel.readString()!!,
                mainInputHelper = parcel.readString()!!,
                message = parcel.readString()!!,
                title = parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<PVDocumentationNumber?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(mainInputTitle)
            writeInt(if (mainInputNumberOnly) 1 else 0)
            writeString(button)
            // The flag lets createFromParcel know whether nested combo data follows, since a null
            // cannot be written inline.
            if (firstCombo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                firstCombo.writeToParcel(this, flags)
            }
            if (secondCombo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondCombo.writeToParcel(this, flags)
            }
            writeString(flowId)
            writeString(mainInputHelper)
            writeString(message)
            writeString(title)
        }
    }
}
