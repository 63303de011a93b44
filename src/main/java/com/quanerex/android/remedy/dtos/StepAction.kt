/*
 * Holds one step action's text fields plus an optional PopUp, and flattens them to and from an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle fields in the same order,
 * so adding or moving a field means changing both together.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StepAction(
    val id: String?,
    val label: String?,
    val value: String,
    val link: String?,
    val icon: String?,
    val viewType: String?,
    val type: String?,
    val popUp: PopUp?,
    val description: String?,
    val stepId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nine strings in declaration order, with the nested PopUp placed after type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.label)
        dest.writeString(this.value)
        dest.writeString(this.link)
        dest.writeString(this.icon)
        dest.writeString(this.viewType)
        dest.writeString(this.type)
        // A lone 0 marks a missing popUp; 1 is followed by the PopUp's own fields, which the
        // reader parses only when it sees that flag.
        if (this.popUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.popUp.writeToParcel(dest, flags)
        }
        dest.writeString(this.description)
        dest.writeString(this.stepId)
    }

    class Creator : Parcelable.Creator<StepAction> {
        override fun createFromParcel(parcel: Parcel): StepAction {
            // Reads in write order; value is asserted non-null with !!, so a parcel holding null
            // there throws.
            return StepAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PopUp.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StepAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepAction> = Creator()
    }
}
