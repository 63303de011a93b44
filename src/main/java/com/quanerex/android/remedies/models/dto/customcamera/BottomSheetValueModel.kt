/*
 * Holds an id and two ButtonActionModel references and sends them between Android components as a
 * Parcelable. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR is how the platform rebuilds instances.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedies.models.dto.ButtonActionModel

@Model
@KeepName
class BottomSheetValueModel : Parcelable {

    var id: String? = null

    var action: ButtonActionModel? = null

    var bottomSheetAction: ButtonActionModel? = null

    override fun toString(): String {
        return "BottomSheetValue(id=$id, action=$action, bottomSheetAction=$bottomSheetAction)"
    }

    /**
     * Each nested action is written with writeParcelable, which records its class so that
     * readParcelable can rebuild it. A null action comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(action, flags)
        parcel.writeParcelable(bottomSheetAction, flags)
    }

    override fun describeContents(): Int = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        action = parcel.readParcelable(ButtonActionModel::class.java.classLoader)
        bottomSheetAction = parcel.readParcelable(ButtonActionModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetValueModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetValueModel {
            return BottomSheetValueModel(parcel)
        }

        override fun newArray(size: Int): Array<BottomSheetValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
