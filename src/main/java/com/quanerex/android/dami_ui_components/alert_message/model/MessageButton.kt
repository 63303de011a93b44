/*
 * Holds one button of an alert message and lets it pass through a Parcel, nested inside
 * AlertMessageResponse's parcel data.
 */
package com.quanerex.android.dami_ui_components.alert_message.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageButton(
    val link: String,
    val label: String,
    val category: String,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(link)
    dest.writeString(label)
    dest.writeString(category)
  }

  override fun describeContents() = 0

  class ButtonCreator : Parcelable.Creator<MessageButton> {
    /**
     * Reads the three strings in the order writeToParcel wrote them; a null string throws at the
     * !!.
     */
    override fun createFromParcel(parcel: Parcel) = MessageButton(
      link = parcel.readString()!!,
      label = parcel.readString()!!,
      category = parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<MessageButton?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageButton> = ButtonCreator()
  }
}
