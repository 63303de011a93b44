package com.mercadopago.android.moneyin.v2.uicomponent.feedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Generated
@Keep
data class AndesMessageActions(
    val type: Type,
    val title: String,
    val deeplink: String?,
    val track: Track?
) : Parcelable {
    enum class Type {
        @SerializedName(value = "Button")
        BUTTON,

        @SerializedName(value = "Link")
        LINK
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(deeplink)
        parcel.writeParcelable(track, flags)
    }

    class AndesMessageActionsCreator : Parcelable.Creator<AndesMessageActions> {
        override fun createFromParcel(parcel: Parcel): AndesMessageActions {
            return AndesMessageActions(
                type = Type.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                deeplink = parcel.readString(),
                track = parcel.readParcelable(AndesMessageActions::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AndesMessageActions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AndesMessageActions> = AndesMessageActionsCreator()
    }
}
