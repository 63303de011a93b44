/*
 * Holds full-screen settings: a content id, an integer duration and five long timing values. They
 * are written to a Parcel that FullScreenConfigCreator reads back field by field.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FullScreenConfig(
    val contentId: String,
    val duration: Int,
    val timeToFetch: Long,
    val timeToFetchPostSplash: Long,
    val timeToFetchPostError: Long,
    val showAdsTimeout: Long,
    val preloadTimeout: Long
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Unlike Button and Coupon, this type is only Parcelable, not Serializable.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(contentId)
    dest.writeInt(duration)
    dest.writeLong(timeToFetch)
    dest.writeLong(timeToFetchPostSplash)
    dest.writeLong(timeToFetchPostError)
    dest.writeLong(showAdsTimeout)
    dest.writeLong(preloadTimeout)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FullScreenConfig> = FullScreenConfigCreator()
  }

  class FullScreenConfigCreator : Parcelable.Creator<FullScreenConfig> {
    override fun createFromParcel(parcel: Parcel): FullScreenConfig {
      // Reads must follow the write order exactly: one string, one int, then five longs. contentId
      // is asserted non-null, which matches the non-null value that writeToParcel writes.
      return FullScreenConfig(
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readLong(),
          parcel.readLong(),
          parcel.readLong(),
          parcel.readLong(),
          parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<FullScreenConfig?> {
      return arrayOfNulls(size)
    }
  }
}
