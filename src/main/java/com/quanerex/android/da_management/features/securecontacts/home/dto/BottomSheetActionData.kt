/*
 * Bundles an optional contact with a list of actions for a bottom sheet and flattens both into a
 * Parcel. The layout is a 0/1 presence flag, then the contact's own fields if present, then an
 * action count, then each action. CREATOR reads exactly that sequence and hands the nested parts
 * to the ContactDto and ActionDto creators, so a change on one side must be mirrored on the other.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheetActionData(

    var contact: ContactDto? = null,

    val actions: List<ActionDto>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null contact writes only flag 0, while a present one writes flag 1 followed by its own
        // bytes.
        contact.let { contactDto ->
            if (contactDto == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                contactDto.writeToParcel(dest, flags)
            }
        }
        // Size prefix, read back by CREATOR before the items
        dest.writeInt(actions.size)
        actions.map {
            it.writeToParcel(
                dest,
                flags
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetActionData> =
            object : Parcelable.Creator<BottomSheetActionData> {
                override fun createFromParcel(parcel: Parcel): BottomSheetActionData {
                    // Reading the flag first keeps the parcel position aligned, because with 0 no
                    // contact bytes are consumed before the count.
                    val contact = if (parcel.readInt() == 0) null else ContactDto.CREATOR.createFromParcel(
                        parcel
                    )
                    val count = parcel.readInt()
                    return BottomSheetActionData(
                        contact,
                        actions = ArrayList<ActionDto>(count).apply {
                            repeat(count) { add(ActionDto.CREATOR.createFromParcel(parcel)) }
                        }
                    )
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<BottomSheetActionData>(size)
            }
    }
}
