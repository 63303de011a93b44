package com.mercadopago.android.px.configuration

import android.os.Parcel
import android.os.Parcelable

/**
 * Footer of the review and confirm screen. backgroundColor is a color string that the screen
 * parses, falling back to white.
 */
class ReviewAndConfirmFooterConfiguration private constructor(
    val backgroundColor: String?
) : Parcelable {

    private constructor(builder: Builder) : this(builder.backgroundColor)

    class Builder {
        var backgroundColor: String? = null
            private set

        fun setBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

        fun build() = ReviewAndConfirmFooterConfiguration(this)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmFooterConfiguration> =
            object : Parcelable.Creator<ReviewAndConfirmFooterConfiguration> {
                override fun createFromParcel(parcel: Parcel) =
                    ReviewAndConfirmFooterConfiguration(parcel.readString())

                override fun newArray(size: Int): Array<ReviewAndConfirmFooterConfiguration?> =
                    arrayOfNulls(size)
            }
    }
}
