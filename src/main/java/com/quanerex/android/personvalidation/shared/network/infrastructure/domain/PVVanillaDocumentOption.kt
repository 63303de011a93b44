/*
 * Pairs a label with a document id and copies both strings through an Android Parcel, writing the
 * label first and reading it first. PVVanillaDocumentBottomSheetModel calls writeToParcel and
 * CREATOR directly for each of its options, so this field order also fixes that model's parcel
 * layout.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVVanillaDocumentOption(
    val label: String,
    val vanillaDocumentId: String
) : Parcelable {
    class VanillaDocumentOptionCreator : Parcelable.Creator<PVVanillaDocumentOption> {
        override fun createFromParcel(parcel: Parcel): PVVanillaDocumentOption =
            PVVanillaDocumentOption(
                label = parcel.readString()!!,
                vanillaDocumentId = parcel.readString()!!
            )
        override fun newArray(size: Int): Array<PVVanillaDocumentOption?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(vanillaDocumentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVVanillaDocumentOption> = VanillaDocumentOptionCreator()
    }
}
