/*
 * Lists the field ids the SDK adds to the flow engine. Each id is the lowercase constant name, and
 * the enum is parcelled as its name.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

enum class SdkFields : FieldId {

    SESSION_INFO,
    PREPAYMENT_READY,
    ATTESTATION_READY,
    READ_CARD_READY,
    SPLASH_CONGRATS_READY,
    CARD_SCHEME;

    /**
     * For example, CARD_SCHEME gives "card_scheme", so renaming a constant also changes the id
     * that FieldRegistry matches.
     */
    override fun id() = name.lowercase()

    companion object {
        @JvmField
        val CREATOR = SdkFieldsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class SdkFieldsCreator : Parcelable.Creator<SdkFields> {
        override fun createFromParcel(parcel: Parcel): SdkFields {
            // Rebuilds the constant from the written name. A null string throws
            // NullPointerException, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SdkFields?> {
            return arrayOfNulls(size)
        }
    }
}
