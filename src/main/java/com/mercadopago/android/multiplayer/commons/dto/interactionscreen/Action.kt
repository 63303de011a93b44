/*
 * Holds a command and its param and moves them between Android components as a Parcel or through
 * Java serialization; Button and CloseAction call its writer and CREATOR directly to nest it
 * inside their own parcels.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class Action(
    var command: String? = "",
    var param: String? = ""
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads command first and param second, so this order and the reader's
        // must change together.
        dest.writeString(command)
        dest.writeString(param)
    }

    companion object {

        private const val serialVersionUID: Long = -7064281824545993096L

        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel) =
                Action(
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }
    }
}
