package com.quanerex.android.dami_ui_components.feedback.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class AndesMessageActions(
    val type: Type,
    val title: String,
    val deeplink: String?,
    val track: Track?
) : Parcelable {
    enum class Type {
        @SerializedName("Button")
        BUTTON,

        @SerializedName("Link")
        LINK
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(deeplink)
        if (track == null) dest.writeInt(0)
        else { dest.writeInt(1); track.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesMessageActions> = object : Parcelable.Creator<AndesMessageActions> {
            override fun createFromParcel(parcel: Parcel): AndesMessageActions {
                return AndesMessageActions(
                    type = AndesMessageActions.Type.valueOf(parcel.readString()!!),
                    title = parcel.readString()!!,
                    deeplink = parcel.readString(),
                    track = if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AndesMessageActions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
