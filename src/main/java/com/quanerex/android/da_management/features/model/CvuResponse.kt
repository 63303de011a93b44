/*
 * Moves one CVU lookup result (five strings plus a list of validation entries) across Android
 * Parcel boundaries. writeToParcel writes the five strings, then the entry count, then each entry
 * through CvuValidations.writeToParcel. CREATOR.createFromParcel reads the same fields back in the
 * same order, so the two methods must change together.
 */
package com.quanerex.android.da_management.features.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CvuResponse(
    val cvu: String,
    val alias: String,
    val cuit: String,
    val bank: String,
    val name: String,
    val validations: List<CvuValidations>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cvu)
        dest.writeString(alias)
        dest.writeString(cuit)
        dest.writeString(bank)
        dest.writeString(name)
        // List is written as its size followed by each element
        dest.writeInt(validations.size)
        validations.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CvuResponse> {
            override fun createFromParcel(parcel: Parcel): CvuResponse {
                // Parcel data has no field names, so each read must match the write order exactly;
                // a null string would throw here at !!.
                val cvu = parcel.readString()!!
                val alias = parcel.readString()!!
                val cuit = parcel.readString()!!
                val bank = parcel.readString()!!
                val name = parcel.readString()!!
                val size = parcel.readInt()
                // The count written earlier sets how many entries to read; with a count of 2, two
                // entries of three strings each are read one after another.
                val validations = ArrayList<CvuValidations>(size)
                var index = 0
                while (index != size) {
                    validations.add(CvuValidations.CREATOR.createFromParcel(parcel))
                    index++
                }
                return CvuResponse(cvu, alias, cuit, bank, name, validations)
            }

            override fun newArray(size: Int): Array<CvuResponse?> = arrayOfNulls(size)
        }
    }
}
