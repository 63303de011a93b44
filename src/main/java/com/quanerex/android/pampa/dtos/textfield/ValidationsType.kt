/*
 * Groups a text field's validation rules into two optional lists of Validations plus an optional
 * remote string. It writes them to a Parcel by hand, so a null list can be told apart from an
 * empty one.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ValidationsType(
    val conditions: List<Validations>?,
    val locals: List<Validations>?,
    val remote: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and its elements
        if (conditions == null) {
            // Null writes only 0. An empty list writes 1, 0. A list of two rules writes 1, 2, then
            // the four fields of each rule.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(conditions.size)
            for (condition in conditions) {
                // Each item is written inline through its own writeToParcel with no type marker,
                // so the reader must rebuild items field by field in this order.
                condition.writeToParcel(dest, flags)
            }
        }
        if (locals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(locals.size)
            for (local in locals) {
                local.writeToParcel(dest, flags)
            }
        }
        // The remote value comes last, after both lists, and the reader has to take it in that
        // position.
        dest.writeString(remote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationsType> = ValidationsTypeCreator()
    }
}
