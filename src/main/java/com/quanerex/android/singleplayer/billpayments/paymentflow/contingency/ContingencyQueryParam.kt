/*
 * Carries the contingency screen's input, a required info-screen parameter and an optional
 * checkout utility, across Android parcels. Both fields are written with Java serialization and
 * read back in the same order.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.contingency

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.info.ScreenInfoQueryParam
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility

@Model
data class ContingencyQueryParam(
    val infoScreen: ScreenInfoQueryParam,
    val checkout: Utility?,
) : Parcelable {
  /**
   * Zero declares that the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int = DEFAULT_INDEX

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The write order must match the read order in createFromParcel. Otherwise each value would be
    // cast to the wrong type.
    dest.writeSerializable(infoScreen)
    dest.writeSerializable(checkout)
  }

  companion object {
    private const val DEFAULT_INDEX = 0
    /**
     * JvmField exposes CREATOR as a static field, which is where Android's Parcelable machinery
     * looks for it.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<ContingencyQueryParam> {
      override fun createFromParcel(parcel: Parcel) = ContingencyQueryParam(
          parcel.readSerializable() as ScreenInfoQueryParam,
          parcel.readSerializable() as Utility?,
      )

      override fun newArray(size: Int): Array<ContingencyQueryParam?> {
        return arrayOfNulls(size)
      }
    }
  }
}
