/*
 * Holds an optional icon key, alternative text, style and position for a label, and copies them
 * into an Android Parcel and back. writeToParcel and the private Parcel constructor handle the
 * fields in the same order. The style is preceded by an int flag, so a null style takes up only
 * that flag in the stream.
 */
package com.quanerex.android.polycards.core.data.dtos.card.common.label.icon

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel

@Model
data class PolycardLabelIconDTO(

    val key: String? = null,

    val altText: String? = null,

    val styles: PolycardStyleModel? = null,

    val position: String? = null

) : Parcelable {

    @Suppress("NestedBlockDepth")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reached for any non-zero flag. The style's creator then reads its own data from
            // where the flag ended, and the position string follows after it.
            PolycardStyleModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeString(altText)
            if (styles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                styles.writeToParcel(this, flags)
            }
            writeString(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardLabelIconDTO> = object :
            Parcelable.Creator<PolycardLabelIconDTO> {
            override fun createFromParcel(parcel: Parcel) = PolycardLabelIconDTO(parcel)

            override fun newArray(size: Int): Array<PolycardLabelIconDTO?> = arrayOfNulls(size)
        }
    }
}
