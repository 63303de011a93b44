/*
 * Enumerates SoftPos field keys for the flow engine; each id is the constant name lowercased, e.g.
 * SESSION_APP_ID gives session_app_id.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.engine.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import java.util.Locale

enum class SoftPosFields : FieldId {
    SESSION_APP_ID, INSTALLMENT_FROM, SESSION_INFO;

    override fun id(): String {
        // Locale.ROOT keeps ids independent of the device locale.
        return name.lowercase(Locale.ROOT)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is parcelled.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoftPosFields?> = SoftPosFieldsCreator()
    }
}
