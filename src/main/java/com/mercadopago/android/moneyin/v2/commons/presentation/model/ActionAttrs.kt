package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId

@Generated
data class ActionAttrs(
    val id: ActionId?,
    val icon: String?,
    val deeplink: DeeplinkAttrs?,
    val contentDescription: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            id.name
                .let(dest::writeString)
        }
        icon
            .let(dest::writeString)
        if (deeplink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deeplink.writeToParcel(dest, flags)
        }
        contentDescription
            .let(dest::writeString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionAttrs> = object : Parcelable.Creator<ActionAttrs> {
            override fun createFromParcel(dest: Parcel): ActionAttrs = ActionAttrs(
                id = if (dest.readInt() == 0) {
                    null
                } else {
                    dest.readString()!!
                        .let(ActionId::valueOf)
                },
                icon = dest.readString(),
                deeplink = if (dest.readInt() == 0) {
                    null
                } else {
                    DeeplinkAttrs.CREATOR.createFromParcel(dest)
                },
                contentDescription = dest.readString(),
            )

            override fun newArray(size: Int): Array<ActionAttrs?> = arrayOfNulls(size)
        }
    }
}
