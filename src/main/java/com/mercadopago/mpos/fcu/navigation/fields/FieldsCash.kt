/*
 * Declares the cash field id used by the flow engine. Its id() is the lowercase entry name, so
 * CASH_SERVICE gives "cash_service".
 */
package com.mercadopago.mpos.fcu.navigation.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

enum class FieldsCash : FieldId {
    CASH_SERVICE;

    companion object CREATOR : Parcelable.Creator<FieldsCash> {
        /**
         * The entry is parcelled as its name string, so reading throws if the string is missing or
         * names no entry.
         */
        override fun createFromParcel(parcel: Parcel): FieldsCash = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<FieldsCash?> = arrayOfNulls(size)
    }

    override fun id(): String = name.lowercase()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
