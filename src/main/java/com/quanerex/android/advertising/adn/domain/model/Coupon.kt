/*
 * Carries a coupon's optional text, colors and successful text. These are parcelled as four
 * nullable strings, which CouponCreator reads back in the same order.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Coupon(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val successfulText: String? = null
) : Parcelable, Serializable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    dest.writeString(textColor)
    dest.writeString(backgroundColor)
    dest.writeString(successfulText)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Coupon> = CouponCreator()
  }

  class CouponCreator : Parcelable.Creator<Coupon> {
    override fun createFromParcel(parcel: Parcel): Coupon {
      // Arguments are read by position, so their order must match writeToParcel: text, textColor,
      // backgroundColor, then successfulText. Null values pass through unchanged.
      return Coupon(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Coupon?> {
      return arrayOfNulls(size)
    }
  }
}
