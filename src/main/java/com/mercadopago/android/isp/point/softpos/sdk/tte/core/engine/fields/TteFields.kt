/*
 * Declares the flow-engine field id for TTE data as a Parcelable enum, written to a parcel by
 * constant name and read back through CREATOR.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.core.engine.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

enum class TteFields: FieldId {
    TTE_DATA;

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TteFields> = TteFieldsCreator()
    }

    /**
     * TTE_DATA yields the id "tte_data".
     */
    override fun id(): String = name.lowercase()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

}
