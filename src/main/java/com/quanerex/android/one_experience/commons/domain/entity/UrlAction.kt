/*
 * Pairs a URL with a removeFromStack flag and optional tracking, and moves them through an Android
 * Parcel. The layout is url, removeFromStack as 1 or 0, then a tracking presence int followed,
 * when 1, by Tracking's own fields inline. UrlActionCreator must read exactly this order. For
 * UrlAction("x", true, null), the parcel holds "x", 1, 0.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class UrlAction(
    val url: String,
    val removeFromStack: Boolean,
    override val tracking: Tracking?
) : Action(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlAction> = UrlActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag changes the hash.
        result = 31 * result + removeFromStack.hashCode()
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UrlAction(url=$url, removeFromStack=$removeFromStack, tracking=$tracking)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlAction) return false

        if (url != other.url) return false
        if (removeFromStack != other.removeFromStack) return false
        if (tracking != other.tracking) return false

        return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(this.url)
        dest?.writeInt(if (this.removeFromStack) 1 else 0)
        if (this.tracking == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            // Tracking appends its fields directly, so the reader calls Tracking.CREATOR instead
            // of readParcelable.
            this.tracking.writeToParcel(dest, flags)
        }
    }

    class UrlActionCreator : Parcelable.Creator<UrlAction> {
        override fun createFromParcel(parcel: Parcel): UrlAction {
            // !! throws a NullPointerException if the first string read is null.
            val url = parcel.readString()!!
            val removeFromStack = parcel.readInt() != 0

            val tracking = if (parcel.readInt() == 0) {
                null
            } else {
                Tracking.CREATOR.createFromParcel(parcel)
            }

            return UrlAction(url = url, removeFromStack = removeFromStack, tracking = tracking)
        }

        override fun newArray(size: Int): Array<UrlAction?> {
            return arrayOfNulls(size)
        }
    }
}
