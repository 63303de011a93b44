/*
 * Carries a label, a webview string and an optional Modal, and flattens them into a Parcel. The
 * Modal is written through its own writeToParcel and read back through Modal.CREATOR, so its
 * layout must stay in step with both calls here.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HelpLink(
    var label: String? = "",
    var webview: String? = "",
    var modal: Modal? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(webview)
        // Writes 0 for no Modal and 1 before its bytes; createFromParcel treats any nonzero value
        // as present.
        if (modal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modal!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HelpLink> {
        override fun createFromParcel(parcel: Parcel): HelpLink {
            val label = parcel.readString()
            val webview = parcel.readString()
            var modal: Modal? = null
            if (parcel.readInt() != 0) {
                modal = Modal.CREATOR.createFromParcel(parcel)
            }
            return HelpLink(label, webview, modal)
        }

        override fun newArray(size: Int): Array<HelpLink?> {
            return arrayOfNulls(size)
        }
    }

}
