/*
 * Carries an optional PermissionType through an Android Parcel. writeToParcel writes an int
 * presence flag and then, only when a type is present, the enum constant's name. CREATOR reads the
 * same flag and rebuilds the enum with valueOf, so both sides must keep this field order.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Permission(val type: PermissionType? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(type == null) {
            dest.writeInt(0)
        } else {
            // Flag 1 means a name follows. For LOCATION the parcel holds 1, then the string
            // "LOCATION".
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Permission> = object : Parcelable.Creator<Permission> {
            override fun createFromParcel(parcel: Parcel): Permission {
                return Permission(
                    if( parcel.readInt() == 0 ) {
                        null
                    } else {
                        // valueOf needs the exact constant name that writeToParcel wrote; a name
                        // with no matching constant makes valueOf throw.
                        PermissionType.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<Permission?> {
                return arrayOfNulls(size)
            }
        }
    }
}
