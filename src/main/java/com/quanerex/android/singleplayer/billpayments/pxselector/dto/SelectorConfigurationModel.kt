/*
 * Carries the selector's optional header and the list of payment type ids to exclude, and can
 * travel either by Java serialization or as a Parcelable. writeToParcel and ParcelCreator must
 * stay in step: first an int flag, then the header's own fields if it is present, then the string
 * list.
 */
package com.quanerex.android.singleplayer.billpayments.pxselector.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SelectorConfigurationModel(
    val header: SelectorHeaderModel? = null,
    val excludedPaymentTypeIds: List<String>? = null
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorConfigurationModel> = ParcelCreator()
        private const val serialVersionUID: Long = 8123517127577228861L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag precedes the optional header
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        // A null list is written so that createStringArrayList reads it back as null.
        dest.writeStringList(excludedPaymentTypeIds)
    }

    class ParcelCreator : Parcelable.Creator<SelectorConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): SelectorConfigurationModel {
            return SelectorConfigurationModel(
                run {
                    // Reads the presence flag first: 0 means writeToParcel saw a null header, and
                    // any other value hands the following data to SelectorHeaderModel's creator.
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        SelectorHeaderModel.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SelectorConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }
}
