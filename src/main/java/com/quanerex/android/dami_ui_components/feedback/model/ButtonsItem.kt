package com.quanerex.android.dami_ui_components.feedback.model

import kotlinx.parcelize.parcelableCreator
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.ui.Hierarchy
import com.quanerex.android.dami_ui_components.utils.Size
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class ButtonsItem(
    val size: Size,
    val hierarchy: Hierarchy,
    val deeplink: String,
    val intent: Intent?,
    val title: String,
    val track: Track?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonsItem> {
            override fun createFromParcel(parcel: Parcel): ButtonsItem {
                return ButtonsItem(
                    size = Size.valueOf(parcel.readString() as String),
                    hierarchy = Hierarchy.valueOf(parcel.readString() as String),
                    deeplink = parcel.readString() as String,
                    intent = parcel.readParcelable(ButtonsItem::class.java.classLoader),
                    title = parcel.readString() as String,
                    track = if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(
                        parcel
                    ),
                )
            }

            override fun newArray(size: Int): Array<ButtonsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size.name)
        parcel.writeString(hierarchy.name)
        parcel.writeString(deeplink)
        parcel.writeParcelable(intent, flags)
        parcel.writeString(title)
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
