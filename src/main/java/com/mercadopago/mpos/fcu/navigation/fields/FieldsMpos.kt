/*
 * Lists the mpos flow field ids the engine uses to address flow-state values. Each id() is the
 * lowercase entry name, so DEVICE_SELECTED gives "device_selected".
 */
package com.mercadopago.mpos.fcu.navigation.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

enum class FieldsMpos : FieldId {
    DEVICE_SELECTED,
    DEVICE_CONNECTED,
    IS_RESERVATION,
    DEVICE,
    SESSION_APP_ID,
    IS_FINISH_SPOC,
    INSTALLMENT_FROM,
    SESSION_INFO,
    CAPABILITIES_READY,
    DEVICE_CHOSEN,
    FTU_COMPLETED,
    CONNECTION_COMPLETED,
    HAS_TO_CHECK_CONNECTION,
    DEVICE_FOUND,
    SPLASH_CONNECTION,
    CHECK_TABLES_COMPLETED,
    TABLES_UPDATED,
    HAS_PERMISSIONS,
    IS_PAIRING_IDEAL_FLOW;

    companion object CREATOR : Parcelable.Creator<FieldsMpos> {
        /**
         * writeToParcel stores the exact entry name and this reads it back with valueOf. Renaming
         * an entry therefore makes parcels written under the old name fail to restore.
         */
        override fun createFromParcel(parcel: Parcel): FieldsMpos = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<FieldsMpos?> = arrayOfNulls(size)
    }

    override fun id(): String = name.lowercase()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
