/*
 * Holds the optional title, description, style, type, dismiss flag, icon and button text of a
 * tooltip and lets it travel in a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the seven fields in the same order, with dismissible placed between type and icon, or every
 * later field is read from the wrong slot.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
public data class Tooltip(
    public val title: String?,
    public val description: String?,
    public val style: String?,
    public val type: String?,
    public val dismissible: Boolean?,
    public val icon: String?,
    public val buttonText: String?
) : Parcelable {

    override fun toString(): String =
        "Tooltip(title=$title, description=$description, style=$style, " +
        "type=$type, dismissible=$dismissible, icon=$icon, buttonText=$buttonText)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Tooltip> = object : Parcelable.Creator<Tooltip> {
            override fun createFromParcel(parcel: Parcel): Tooltip {
                // Reads fields in the order writeToParcel wrote them; for dismissible, the first
                // int says whether a value follows, so a second int is read only when that marker
                // is nonzero.
                return Tooltip(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Tooltip?> = arrayOfNulls<Tooltip>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.style)
        dest.writeString(this.type)
        // Copying the property into a local lets the compiler smart-cast it to Boolean inside the
        // else branch.
        val dismissible = this.dismissible
        when (dismissible) {
            null -> dest.writeInt(0)
            else -> {
                // Presence marker followed by the boolean value
                dest.writeInt(1)
                // For false the Parcel gets 1 then 0 and reads back as false; for null it gets
                // only 0 and reads back as null without consuming another int.
                dest.writeInt(if (dismissible) 1 else 0)
            }
        }
        dest.writeString(this.icon)
        dest.writeString(this.buttonText)
    }
}
