package com.mercadopago.android.px.configuration

import android.os.Parcel
import android.os.Parcelable

/**
 * Nav bar of the review and confirm screen: transparent or branded, its title and the right item
 * (image and accessibility label). Unset values stay null and the screen keeps its own.
 */
class ReviewAndConfirmNavigationBarConfiguration private constructor(
    val isTransparentNavBar: Boolean,
    val titleText: String?,
    val rightNavBarItemImageUrl: String?,
    val rightNavBarItemAccessibilityLabel: String?
) : Parcelable {

    private constructor(builder: Builder) : this(
        builder.isTransparentNavBar,
        builder.titleText,
        builder.rightNavBarItemImageUrl,
        builder.rightNavBarItemAccessibilityLabel
    )

    class Builder {
        var isTransparentNavBar: Boolean = false
            private set
        var titleText: String? = null
            private set
        var rightNavBarItemImageUrl: String? = null
            private set
        var rightNavBarItemAccessibilityLabel: String? = null
            private set

        fun setIsTransparentNavBar(isTransparentNavBar: Boolean) = apply { this.isTransparentNavBar = isTransparentNavBar }

        fun setTitleText(titleText: String?) = apply { this.titleText = titleText }

        fun build() = ReviewAndConfirmNavigationBarConfiguration(this)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isTransparentNavBar) 1 else 0)
        parcel.writeString(titleText)
        parcel.writeString(rightNavBarItemImageUrl)
        parcel.writeString(rightNavBarItemAccessibilityLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmNavigationBarConfiguration> =
            object : Parcelable.Creator<ReviewAndConfirmNavigationBarConfiguration> {
                override fun createFromParcel(parcel: Parcel) =
                    ReviewAndConfirmNavigationBarConfiguration(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<ReviewAndConfirmNavigationBarConfiguration?> =
                    arrayOfNulls(size)
            }
    }
}
