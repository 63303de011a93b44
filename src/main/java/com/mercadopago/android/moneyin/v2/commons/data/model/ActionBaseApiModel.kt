package com.mercadopago.android.moneyin.v2.commons.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.dami_ui_components.utils.Track

@Keep
@Generated
data class ActionBaseApiModel(
    val id: ActionId?,
    val icon: String?,
    val deeplink: String?,
    val contentDescriptionKey: String?,
    val track: Track?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(id.name)
        }
        dest.writeString(icon)
        dest.writeString(deeplink)
        dest.writeString(contentDescriptionKey)
        dest.writeParcelable(track, flags)
    }

    companion object CREATOR : Parcelable.Creator<ActionBaseApiModel> {
        override fun createFromParcel(parcel: Parcel): ActionBaseApiModel {
            return ActionBaseApiModel(
                id = if (parcel.readInt() == 0) null else ActionId.valueOf(parcel.readString()!!),
                icon = parcel.readString(),
                deeplink = parcel.readString(),
                contentDescriptionKey = parcel.readString(),
                track = parcel.readParcelable(ActionBaseApiModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ActionBaseApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
