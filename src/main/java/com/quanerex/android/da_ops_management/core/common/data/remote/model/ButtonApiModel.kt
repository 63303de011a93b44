package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Data model for button API response.
 * @property text String: button text to display.
 * @property accessibilityText String: Accessibility text for button.
 * @property icon String: Accessory icon of the button.
 * @property size [AndesSizeApiModel]: Appearance size of the button.
 * @property hierarchy [AndesHierarchyApiModel]: Appearance of the button.
 * @property deeplink String: Action/Deeplink of the button.
 * @property target String: Target of the button.
 * @property track [TrackApiModel]: Data model of track events.
 */
@Keep
data class ButtonApiModel(
    val text: String?,
    val accessibilityText: String?,
    val icon: String?,
    val size: AndesSizeApiModel?,
    val hierarchy: AndesHierarchyApiModel?,
    val deeplink: String?,
    val target: String?,
    val track: TrackApiModel?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back one by one, so both
     * sides must change together; any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(accessibilityText)
        parcel.writeString(icon)
        // Each nullable enum or object is preceded by an int marker: 0 means null and nothing
        // follows, 1 means the value follows.
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name, so renaming or removing a constant makes
            // valueOf throw IllegalArgumentException when reading.
            parcel.writeString(size.name)
        }
        if (hierarchy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(hierarchy.name)
        }
        parcel.writeString(deeplink)
        parcel.writeString(target)
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonApiModel> = object : Parcelable.Creator<ButtonApiModel> {
            override fun createFromParcel(parcel: Parcel): ButtonApiModel = ButtonApiModel(
                text = parcel.readString(),
                accessibilityText = parcel.readString(),
                icon = parcel.readString(),
                size = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The name is present whenever the marker is 1, because writeToParcel writes
                    // it right after writing 1.
                    AndesSizeApiModel.valueOf(parcel.readString()!!)
                },
                hierarchy = if (parcel.readInt() == 0) {
                    null
                } else {
                    AndesHierarchyApiModel.valueOf(parcel.readString()!!)
                },
                deeplink = parcel.readString(),
                target = parcel.readString(),
                track = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the nested track in place and must consume exactly what
                    // track.writeToParcel wrote.
                    TrackApiModel.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<ButtonApiModel?> = arrayOfNulls(size)
        }
    }
}
