/*
 * Carries the settings for a document number input: two optional combo models, a title and helper
 * text for the main input, and a flag that limits it to digits. It is Parcelable and writes the
 * AbstractModel base part through super first. It then writes its own fields in the same order
 * that the parcel constructor reads them back.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
class DocumentationNumberModel : AbstractModel, Parcelable {

    var firstCombo: ComboModel? = null
    var secondCombo: ComboModel? = null
    var mainInputTitle: String? = null
    var mainInputHelper: String? = null
    var mainInputNumberOnly: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        firstCombo = parcel.readParcelable(ComboModel::class.java.classLoader)
        secondCombo = parcel.readParcelable(ComboModel::class.java.classLoader)
        mainInputTitle = parcel.readString()
        mainInputHelper = parcel.readString()
        // Booleans travel as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        mainInputNumberOnly = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(firstCombo, flags)
        parcel.writeParcelable(secondCombo, flags)
        parcel.writeString(mainInputTitle)
        parcel.writeString(mainInputHelper)
        parcel.writeByte(if (mainInputNumberOnly) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prefixes the base class's string so the inherited fields appear before this class's own.
     */
    override fun toString(): String {
        return "${super.toString()} - DocumentationNumberModel(firstCombo=$firstCombo, secondCombo=$secondCombo, mainInputTitle=$mainInputTitle, mainInputHelper=$mainInputHelper, mainInputNumberOnly=$mainInputNumberOnly)"
    }

    companion object CREATOR : Parcelable.Creator<DocumentationNumberModel> {
        override fun createFromParcel(parcel: Parcel): DocumentationNumberModel {
            return DocumentationNumberModel(parcel)
        }

        override fun newArray(size: Int): Array<DocumentationNumberModel?> {
            return arrayOfNulls(size)
        }
    }
}
