/*
 * Describes a button by label, event, event type, optional track and optional display settings,
 * and writes it to an Android Parcel in declaration order. Each of the three nullable enum
 * settings gets a 0/1 presence flag and is stored as the constant's name string.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.track.Track

@Model
data class OnBoardingButtonComponent(
    val label: String,
    val event: String,
    val eventType: String,
    val track: Track?,
    val hierarchy: AndesButtonHierarchy?,
    val size: AndesButtonSize?,
    val icon: String?,
    val iconOrientation: AndesButtonIconOrientation?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingButtonComponent> = o()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(label)
            writeString(event)
            writeString(eventType)
            // No flag is written for track, because writeParcelable records a null value itself.
            writeParcelable(track, flags)

            if (hierarchy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Because the name is stored rather than the ordinal, renaming a constant changes
                // what is written. For example, with hierarchy null and size set, the output is 0,
                // then 1 and the size's name.
                writeString(hierarchy.name)
            }

            if (size == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(size.name)
            }

            writeString(icon)

            if (iconOrientation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(iconOrientation.name)
            }
        }
    }
}
