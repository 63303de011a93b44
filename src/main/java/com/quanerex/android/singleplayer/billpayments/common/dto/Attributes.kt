/*
 * Holds optional display settings for a component (text, asset type, colors, size and thumbnail
 * styles) and supports both Parcelable and Java Serializable transfer. A Parcel carries no field
 * names, so writeToParcel and ParcelCreator must handle the fields in exactly the same order.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesThumbnailHierarchyStyles
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesThumbnailShapeStyles
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesThumbnailSizeStyles
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesThumbnailStateStyles

import java.io.Serializable

/**
 * accentAndesColor falls back to ANDES_GRAY_800 only when a Kotlin caller omits it; the parcel
 * path passes the value it reads, so a null written there stays null.
 */
@Model
data class Attributes(
    val text: String? = null,
    val assetType: String? = null,
    val accentColor: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val thumbnailShape: AndesThumbnailShapeStyles? = null,
    val thumbnailState: AndesThumbnailStateStyles? = null,
    val thumbnailHierarchy: AndesThumbnailHierarchyStyles? = null,
    val thumbnailSize: AndesThumbnailSizeStyles? = null,
    @SerializedName("accent_andes_color")
    val accentAndesColor: AndesColorStyles? = AndesColorStyles.ANDES_GRAY_800
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(assetType)
        dest.writeString(accentColor)
        // Nullable Ints go out as a presence flag then the value: width 120 becomes 1, 120, while
        // a null width is just 0.
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        // Each style value may be null; writeParcelable records enough for readParcelable to
        // rebuild it with the given class loader.
        dest.writeParcelable(thumbnailShape, flags)
        dest.writeParcelable(thumbnailState, flags)
        dest.writeParcelable(thumbnailHierarchy, flags)
        dest.writeParcelable(thumbnailSize, flags)
        dest.writeParcelable(accentAndesColor, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> = ParcelCreator()
        private const val serialVersionUID = 87333303793450405L
    }

    class ParcelCreator : Parcelable.Creator<Attributes> {
        /**
         * Arguments are evaluated left to right, so these reads follow the write order; reordering
         * either side misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Attributes(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(Attributes::class.java.classLoader),
            parcel.readParcelable(Attributes::class.java.classLoader),
            parcel.readParcelable(Attributes::class.java.classLoader),
            parcel.readParcelable(Attributes::class.java.classLoader),
            parcel.readParcelable(Attributes::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<Attributes>(size)
    }
}
