/*
 * Parcelable model holding a target, action, optional action style and icon, flattened into a
 * Parcel field by field.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class SeeMore(
    val target: String?,
    val action: String?,
    val actionStyle: ActionComponentStyle?,
    val icon: String?
) : Parcelable, ComponentModel {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(target)
        writeString(action)
        // A 0/1 presence int comes before the style, which is then stored as its name string.
        if (actionStyle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(actionStyle.name)
        }
        writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR = SeeMoreCreator()
    }
}
