/*
 * Carries a bottom sheet payload, read by Gson from the "screen" and "components" keys, through
 * Android Parcels. writeToParcel and CREATOR.createFromParcel are a matched pair: each nullable
 * field gets an int flag first, 0 for null and 1 for present. The reader consumes those ints in
 * the same order and hands nested objects to their own Parcelable code.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheetV2(
    @SerializedName("screen")
    val screen: ScreenObject?,
    @SerializedName("components")
    val components: List<ComponentObject>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag has to come before the screen's own bytes, because the reader checks it to
        // decide whether to call ScreenObject.CREATOR.
        if (screen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            screen.writeToParcel(dest, flags)
        }
        if (components == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the size, then each element without a null marker
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (component in components) {
                component.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0
    @kotlin.Suppress("unused")
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BottomSheetV2> {
            override fun createFromParcel(parcel: Parcel): BottomSheetV2 {
                val screen = if (parcel.readInt() == 0) {
                    null
                } else {
                    ScreenObject.CREATOR.createFromParcel(parcel)
                }

                var components: MutableList<ComponentObject>? = null
                if (parcel.readInt() != 0) {
                    // Example: three components are written as 1, 3, then three ComponentObject
                    // blocks, and the reader sizes the ArrayList to 3 and reads exactly three. An
                    // empty list comes back empty, not null.
                    val size = parcel.readInt()
                    components = ArrayList(size)
                    for (i in 0 until size) {
                        components.add(ComponentObject.CREATOR.createFromParcel(parcel))
                    }
                }
                return BottomSheetV2(screen, components)
            }

            override fun newArray(size: Int): Array<BottomSheetV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
