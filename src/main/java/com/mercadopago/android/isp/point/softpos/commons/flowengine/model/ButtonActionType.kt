/*
 * Lists the actions a button can trigger and makes them Parcelable by writing only the constant's
 * name. createFromParcel reads that name back with valueOf, so the written string must match a
 * constant exactly.
 */
package com.mercadopago.android.isp.point.softpos.commons.flowengine.model

import android.os.Parcel
import android.os.Parcelable

enum class ButtonActionType : Parcelable {
    CARD_READ, CALCULATOR, CONFIGURATIONS, CONTACT_FORM,
    ACCEPTED_CARDS, CARD_TYPE_SELECTION, ACTIVITIES;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ButtonActionType> {
        override fun createFromParcel(parcel: Parcel): ButtonActionType {
            // The !! throws if the parcel holds a null string, and valueOf throws if the string
            // names no constant.
            return ButtonActionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ButtonActionType?> {
            return arrayOfNulls(size)
        }
    }
}
