/*
 * Holds one alert message, filled from JSON through the Gson field names and able to pass through
 * a Parcel. writeToParcel writes each field in a fixed order, then the button count, then each
 * button. ResponseCreator reads the values back in that same order, so any change to one side must
 * be made on the other too.
 */
package com.quanerex.android.dami_ui_components.alert_message.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AlertMessageResponse(
    val id: String?,
    @SerializedName("flow_id") val flowId: String,
    @SerializedName("site_id") val site: String,
    @SerializedName("msg_type") val type: String?,
    @SerializedName("msg_hierarchy") val hierarchy: String?,
    val disposable: Boolean,
    val description: String?,
    @SerializedName("content_description") val contentDescription: String?,
    @SerializedName("date_effective") val effectiveDate: String?,
    @SerializedName("date_expiration") val expirationDate: String?,
    val buttons: List<MessageButton>,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(flowId)
    dest.writeString(site)
    dest.writeString(type)
    dest.writeString(hierarchy)
    // A Parcel has no boolean write here, so 1 or 0 is stored, and any nonzero int reads back as
    // true.
    dest.writeInt(if (disposable) 1 else 0)
    dest.writeString(description)
    dest.writeString(contentDescription)
    dest.writeString(effectiveDate)
    dest.writeString(expirationDate)
    // Button count first, then each button in order
    dest.writeInt(buttons.size)
    for (button in buttons) {
      button.writeToParcel(dest, flags)
    }
  }

  override fun describeContents() = 0

  class ResponseCreator : Parcelable.Creator<AlertMessageResponse> {

    /**
     * Reads must match the write order exactly, since a shifted read makes every later field
     * wrong; a null flowId or site throws at the !!.
     */
    override fun createFromParcel(parcel: Parcel) = AlertMessageResponse(
      id = parcel.readString(),
      flowId = parcel.readString()!!,
      site = parcel.readString()!!,
      type = parcel.readString(),
      hierarchy = parcel.readString(),
      disposable = parcel.readInt() != 0,
      description = parcel.readString(),
      contentDescription = parcel.readString(),
      effectiveDate = parcel.readString(),
      expirationDate = parcel.readString(),
      buttons = parcel.readInt().let { count ->
        val list = ArrayList<MessageButton>(count)
        // With a count of 2, this reads two button blocks of three strings each, straight after
        // expirationDate.
        for (index in 0 until count) {
          list.add(MessageButton.CREATOR.createFromParcel(parcel))
        }
        list
      },
    )

    override fun newArray(size: Int): Array<AlertMessageResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AlertMessageResponse> = ResponseCreator()
  }
}
