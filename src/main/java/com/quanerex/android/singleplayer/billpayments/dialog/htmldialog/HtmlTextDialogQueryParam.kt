/*
 * Carries the title and two texts for HtmlTextDialog, and can go into a Bundle as Parcelable or
 * Serializable. writeToParcel writes the three strings in a fixed order and CREATOR reads them
 * back in that same order, so a field change must update both.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.htmldialog

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class HtmlTextDialogQueryParam(
    var title: String,
    val firstContainerText: String,
    val secondContainerText: String?
) : Parcelable, Serializable {

    override fun toString(): String {
        return "InfoHourDialogQueryParam(title='$title', firstContainerText='$firstContainerText', secondContainerText='$secondContainerText')"
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(firstContainerText)
        dest.writeString(secondContainerText)
    }

    companion object CREATOR : Parcelable.Creator<HtmlTextDialogQueryParam> {

        override fun createFromParcel(source: Parcel): HtmlTextDialogQueryParam {
            // The first two reads use !!, so a parcel holding null for title or firstContainerText
            // throws; only secondContainerText may come back null.
            return HtmlTextDialogQueryParam(
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<HtmlTextDialogQueryParam?> {
            return arrayOfNulls<HtmlTextDialogQueryParam>(size)
        }
    }
}
