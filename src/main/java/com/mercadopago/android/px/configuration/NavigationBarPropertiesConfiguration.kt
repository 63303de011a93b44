/*
 * Holds navigation bar settings as an immutable Parcelable: title text and visibility, background
 * and component colors given either as raw values or as theme attribute resources, and the right
 * item's image URL and accessibility label. Callers set values on the Builder, and build copies
 * them through the private builder constructor. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, and each nullable Int is written as a 0/1 presence flag
 * followed by its value.
 */
package com.mercadopago.android.px.configuration

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes

class NavigationBarPropertiesConfiguration private constructor(
    val titleText: String?,
    val backgroundColor: Int?,
    val rightItemImageUrl: String?,
    val componentsColor: Int?,
    val showTitle: Boolean,
    val rightItemAccessibilityLabel: String?,
    val backgroundColorAttribute: Int?,
    val componentsColorAttribute: Int?,
) : Parcelable {
    /**
     * The vals are filled once from the builder's current values, so changing the builder after
     * build leaves this instance unchanged.
     */
    private constructor(builder: Builder) : this(
        builder.titleText,
        builder.backgroundColor,
        builder.rightItemImageUrl,
        builder.componentsColor,
        builder.showTitle,
        builder.rightItemAccessibilityLabel,
        builder.backgroundColorAttribute,
        builder.componentsColorAttribute,
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(titleText)
            // A null Int is written as a lone 0 with no value after it. For example,
            // backgroundColor 16711680 is written as 1 and then 16711680, while null is written as
            // just 0.
            if (backgroundColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(backgroundColor)
            }
            writeString(rightItemImageUrl)
            if (componentsColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(componentsColor)
            }
            // The Boolean is stored as an int, 1 for true and 0 for false, and read back as true
            // for any nonzero value.
            writeInt(if (showTitle) 1 else 0)
            writeString(rightItemAccessibilityLabel)
            if (backgroundColorAttribute == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(backgroundColorAttribute)
            }
            if (componentsColorAttribute == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(componentsColorAttribute)
            }
        }
    }

    class Builder {
        internal var titleText: String? = null
        internal var backgroundColor: Int? = null
        internal var rightItemImageUrl: String? = null
        internal var componentsColor: Int? = null
        /**
         * The title is shown unless setShowTitle(false) is called.
         */
        internal var showTitle: Boolean = true
        internal var rightItemAccessibilityLabel: String? = null
        internal var backgroundColorAttribute: Int? = null
        internal var componentsColorAttribute: Int? = null

        @Deprecated(
            message = "Use setBackgroundColor with attrRes",
            replaceWith = ReplaceWith("setBackgroundColor(@AttrRes backgroundColor: Int)")
        )
        /**
         * The raw color and the attribute variant are stored in separate fields, and setting one
         * does not clear the other.
         */
        fun setBackgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        fun setBackgroundColorAttribute(@AttrRes backgroundColorAttribute: Int) =
            apply { this.backgroundColorAttribute = backgroundColorAttribute }

        @Deprecated(
            message = "Use setComponentsColor with attrRes",
            replaceWith = ReplaceWith("setComponentsColor(@AttrRes componentsColor: Int)")
        )
        fun setComponentsColor(componentsColor: Int) = apply { this.componentsColor = componentsColor }

        fun setComponentsColorAttribute(@AttrRes componentsColorAttribute: Int) =
            apply { this.componentsColorAttribute = componentsColorAttribute }
        fun setRightItemAccessibilityLabel(label: String?) = apply { this.rightItemAccessibilityLabel = label }
        fun setRightItemImageUrl(rightItemImageUrl: String) = apply { this.rightItemImageUrl = rightItemImageUrl }
        fun setShowTitle(showTitle: Boolean) = apply { this.showTitle = showTitle }
        fun setTitleText(titleText: String) = apply { this.titleText = titleText }

        fun build() = NavigationBarPropertiesConfiguration(this)
    }

    class Creator : Parcelable.Creator<NavigationBarPropertiesConfiguration> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag is read first and its value
         * is read only when the flag is nonzero. This keeps the reads aligned with writeToParcel:
         * a stream of 0 gives null, and 1, 5 gives 5.
         */
        override fun createFromParcel(parcel: Parcel): NavigationBarPropertiesConfiguration =
            NavigationBarPropertiesConfiguration(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        /**
         * Fills the requested size with nulls, as Parcelable.Creator arrays expect.
         */
        override fun newArray(size: Int): Array<NavigationBarPropertiesConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationBarPropertiesConfiguration> = Creator()
    }
}
