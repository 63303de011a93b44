package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.parcelableCreator

@Generated
@Keep
data class AndesMessageActions(
    val type: Type,
    val title: String,
    val deeplink: String?,
    val track: Track?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(deeplink)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    enum class Type {
        @SerializedName(value = "Button")
        BUTTON,
        @SerializedName(value = "Link")
        LINK
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesMessageActions> =
            object : Parcelable.Creator<AndesMessageActions> {
                override fun createFromParcel(source: Parcel): AndesMessageActions {
                    val _type: AndesMessageActions.Type
                    _type = AndesMessageActions.Type.valueOf(source.readString()!!)
                    val _title: String
                    _title = source.readString()!!
                    val _deeplink: String?
                    _deeplink = source.readString()
                    val _track: Track?
                    if (source.readInt() == 0) {
                        _track = null
                    } else {
                        _track = parcelableCreator<Track>().createFromParcel(source)
                    }
                    return AndesMessageActions(_type,_title,_deeplink,_track)
                }

                override fun newArray(size: Int): Array<AndesMessageActions?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
