package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.Hierarchy
import com.mercadopago.android.moneyin.v2.recurrence.commons.Size
import kotlinx.parcelize.parcelableCreator

@Keep
@Generated
data class ButtonsItem(
    val size: Size,
    val hierarchy: Hierarchy,
    val deeplink: String?,
    val title: String,
    val track: Track?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size.name)
        dest.writeString(hierarchy.name)
        dest.writeString(deeplink)
        dest.writeString(title)
        track.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ButtonsItem> = ButtonsItemCreator()

        class ButtonsItemCreator : Parcelable.Creator<ButtonsItem> {

            override fun newArray(size: Int): Array<ButtonsItem?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): ButtonsItem =
                ButtonsItem(
                    Size.valueOf(source.readString()!!),
                    Hierarchy.valueOf(source.readString()!!),
                    source.readString(),
                    source.readString()!!,
                    source.readInt().let {
                        if (it == 0) null else parcelableCreator<Track>().createFromParcel(source)
                    }
                )
        }
    }
}
