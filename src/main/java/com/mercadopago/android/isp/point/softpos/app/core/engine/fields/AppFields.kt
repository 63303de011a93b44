/*
 * Declares flow-engine field keys that can be put in a Parcel; both the string id and the
 * parcelled form come from the constant's name.
 */
package com.mercadopago.android.isp.point.softpos.app.core.engine.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

@Suppress("EnumNaming")
enum class AppFields : FieldId, Parcelable {
    SESSION_APP_ID,
    IS_FINISH_SPOC,
    CAPABILITIES_READY,
    SESSION_INFO;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppFields> = AppFieldsCreator()
    }

    /**
     * For example CAPABILITIES_READY gives capabilities_ready.
     */
    override fun id(): String {
        return name.lowercase()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant's name goes into the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
