/*
 * Carries toolbar appearance settings (nullable colors, title, right icon URL and accessibility
 * label, color attributes) and writes them into, or rebuilds them from, a Parcel. A Parcel stores
 * no field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.model

import android.os.Parcel
import android.os.Parcelable

data class CustomToolbarVM(
    val componentsColor: Int?,
    val backgroundColor: Int?,
    val title: String?,
    val hasShowToolbarTitle: Boolean,
    val rightNavBarItemIconUrl: String?,
    val rightNavBarItemAccessibilityLabel: String?,
    val componentsColorAttribute: Int,
    val backgroundColorAttribute: Int
) : Parcelable {

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable colors are preceded by a presence flag (0 = null, 1 = value follows).
        if (componentsColor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(componentsColor)
        }

        if (backgroundColor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(backgroundColor)
        }

        writeString(title)
        // Booleans are stored as an int, 1 or 0; the reader treats any nonzero value as true.
        writeInt(if (hasShowToolbarTitle) 1 else 0)
        writeString(rightNavBarItemIconUrl)
        writeString(rightNavBarItemAccessibilityLabel)
        writeInt(componentsColorAttribute)
        writeInt(backgroundColorAttribute)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomToolbarVM> = object : Parcelable.Creator<CustomToolbarVM> {

            override fun createFromParcel(source: Parcel): CustomToolbarVM = with(source) {
                // Kotlin evaluates arguments in the order written, so each read takes the next
                // value in write order. For a nullable color the first readInt is the flag, and
                // the second readInt runs only when the flag is nonzero.
                CustomToolbarVM(
                    componentsColor = if (readInt() == 0) null else readInt(),
                    backgroundColor = if (readInt() == 0) null else readInt(),
                    title = readString(),
                    hasShowToolbarTitle = readInt() != 0,
                    rightNavBarItemIconUrl = readString(),
                    rightNavBarItemAccessibilityLabel = readString(),
                    componentsColorAttribute = readInt(),
                    backgroundColorAttribute = readInt()
                )
            }

            override fun newArray(size: Int): Array<CustomToolbarVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
