/*
 * Carries a widget response parsed from JSON, with user_id mapped to userId, and flattens it into
 * an Android Parcel. writeToParcel writes userId, header, menu and footer in that fixed order, so
 * whatever reads the parcel through CREATOR must consume the fields in the same order.
 */
package com.quanerex.android.portable_widget.dtos.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Header
import com.quanerex.android.portable_widget.dtos.Menu
import unnamed.ParcelListHelper

@Model
data class WidgetResponse(

    @SerializedName("user_id")
    val userId: String? = null,

    val header: Header? = null,

    val menu: List<Menu>? = null,

    val footer: List<Menu>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        // Nullable values are prefixed with a presence marker (0 = absent, 1 = present)
        val header = this.header
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        val menu = this.menu
        if (menu == null) {
            dest.writeInt(0)
        } else {
            // The list is passed to writeListStart with presence marker 1, and the iterator it
            // returns is walked so that each Menu writes itself in list order.
            val iterator = ParcelListHelper.writeListStart(dest, 1, menu)
            while (iterator.hasNext()) {
                (iterator.next() as Menu).writeToParcel(dest, flags)
            }
        }
        val footer = this.footer
        if (footer == null) {
            dest.writeInt(0)
        } else {
            val iterator = ParcelListHelper.writeListStart(dest, 1, footer)
            while (iterator.hasNext()) {
                (iterator.next() as Menu).writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        // Reports no special contents such as file descriptors.
        return 0
    }

    override fun toString(): String {
        return "WidgetResponse(userId=$userId, header=$header, menu=$menu, footer=$footer)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetResponse> = WidgetResponseCreator()
    }
}
