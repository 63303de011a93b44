/*
 * Parcelable model for a switch-accounts section, holding a title, an optional icon, a show-rows
 * flag mapped from the JSON key show_rows, and a list of SwitchAccountData rows. writeToParcel and
 * SwitchAccountCreator.createFromParcel must keep the same field order: title, an icon presence
 * int followed by the icon, showRows as 0 or 1, then the row count and each row.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.v2.SwitchAccountData

@Model
data class SwitchAccount(
  val title: String? = null,
  val icon: Icon? = null,
  @SerializedName("show_rows") var showRows: Boolean = true,
  var rows: List<SwitchAccountData> = listOf(),
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.title)
    // The 1 marker comes before the icon so the reader knows to call Icon.CREATOR; a null icon
    // writes only 0 and no icon bytes.
    icon?.let {
        dest.writeInt(1)
        icon.writeToParcel(dest, flags)
    }?: run {
        dest.writeInt(0)
    }
    dest.writeInt(if (showRows) 1 else 0)
    // Rows are written as a count followed by each parcelled row
    dest.writeInt(rows.size)
    for (row in rows) {
      row.writeToParcel(dest, flags)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<SwitchAccount> = SwitchAccountCreator()
  }

  class SwitchAccountCreator: Parcelable.Creator<SwitchAccount> {
    override fun createFromParcel(parcel: Parcel): SwitchAccount {
      return SwitchAccount(
        parcel.readString(),
          if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
          ArrayList<SwitchAccountData>(size).apply {
            repeat(size) {
              add(SwitchAccountData.CREATOR.createFromParcel(parcel))
            }
          }
        }
      )
    }

    override fun newArray(size: Int): Array<SwitchAccount?> = arrayOfNulls(size)
  }

}
