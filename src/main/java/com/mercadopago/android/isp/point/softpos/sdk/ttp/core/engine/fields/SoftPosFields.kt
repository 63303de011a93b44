/*
 * Enumerates SoftPOS engine field identifiers and makes them Parcelable, writing each constant by
 * its name and reading it back with valueOf.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import java.util.Locale

enum class SoftPosFields : FieldId {

    INSTALLMENT_FROM,
    SESSION_INFO;

    /**
     * Locale.ROOT keeps the id the same whatever the device locale, e.g. INSTALLMENT_FROM becomes
     * installment_from.
     */
    override fun id(): String = name.lowercase(Locale.ROOT)

    /** Parcelable Section */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SoftPosFields> {
        /**
         * A parcel written before a constant was renamed makes valueOf throw
         * IllegalArgumentException, and a null string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SoftPosFields>(size)
    }
    /** End Parcelable Section */
}
