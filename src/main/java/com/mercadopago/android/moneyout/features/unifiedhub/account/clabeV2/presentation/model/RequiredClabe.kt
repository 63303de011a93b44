/*
 * Holds label and helper texts with an optional list of ClabeType items, and parcels them so that
 * writeToParcel and CREATOR.createFromParcel mirror each other: four strings in declared order,
 * then the list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RequiredClabe(
        val requiredLabel: String?,
        val conceptLabel: String?,
        val requiredHelper: String?,
        val conceptHelper: String?,
        val clabeTypes: List<ClabeType>?) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RequiredClabe> {
            override fun createFromParcel(parcel: Parcel) = RequiredClabe(parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.run {
                        // A 0 flag restores null. Otherwise the next int is the count, and that
                        // many ClabeType bodies follow, each read straight from this parcel, so
                        // ClabeType's own write and read must consume the same data.
                        if (readInt() == 0) null else mutableListOf<ClabeType>().apply {
                            repeat(readInt()) {
                                add(ClabeType.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })

            override fun newArray(size: Int) = arrayOfNulls<RequiredClabe?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(requiredLabel)
            writeString(conceptLabel)
            writeString(requiredHelper)
            writeString(conceptHelper)
            // Null writes only 0, while an empty list writes 1, 0 and reads back as an empty list;
            // two items write 1, 2 and then both bodies.
            clabeTypes.let { list ->
                if (list == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(list.size)
                    list.forEach { it.writeToParcel(dest, flags) }
                }
            }
        }
    }
}
