/*
 * Carries the permission dialog's optional resource ids and callbacks across a Parcel. Each
 * nullable int is written as a 0/1 presence flag, followed by its value only when present. The two
 * callbacks are written as Serializable objects. createFromParcel must read the fields back in
 * exactly this order.
 */
package com.mercadopago.mpos.fcu.utils.permissions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

internal data class PermissionDialogResources(
    @DrawableRes val icon: Int? = null,
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
    @StringRes val ctaText: Int? = null,
    val onCtaClick: (() -> Unit)? = null,
    val onCloseCtaClick: (() -> Unit)? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Each optional int is written as a presence flag followed by its value
            icon?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            title?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            description?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            ctaText?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // A non-null callback must be Serializable, or this cast throws ClassCastException.
            writeSerializable(onCtaClick as Serializable?)
            writeSerializable(onCloseCtaClick as Serializable?)
        }
    }

    companion object CREATOR : Parcelable.Creator<PermissionDialogResources> {
        override fun createFromParcel(parcel: Parcel): PermissionDialogResources {
            // Example: the ints 1, 42 give icon 42, while a single 0 gives null and consumes no
            // value.
            val icon = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = if (parcel.readInt() == 0) null else parcel.readInt()
            val description = if (parcel.readInt() == 0) null else parcel.readInt()
            val ctaText = if (parcel.readInt() == 0) null else parcel.readInt()
            // The callbacks are read after the four int fields, matching the write order.
            val onCtaClick = parcel.readSerializable() as (() -> Unit)?
            val onCloseCtaClick = parcel.readSerializable() as (() -> Unit)?
            return PermissionDialogResources(icon, title, description, ctaText, onCtaClick, onCloseCtaClick)
        }

        override fun newArray(size: Int): Array<PermissionDialogResources?> {
            return arrayOfNulls(size)
        }
    }
}
