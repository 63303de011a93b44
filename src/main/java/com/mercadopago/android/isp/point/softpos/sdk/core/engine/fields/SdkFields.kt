/*
 * Enumerates the field identifiers that flow-engine steps read and write, parcelled by constant
 * name and rebuilt through a CREATOR with factory integer 25.
 */
package com.mercadopago.android.isp.point.softpos.sdk.core.engine.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.isp.point.readers.commons.app.data.models.ParcelCreatorFactory
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

enum class SdkFields : FieldId {
    SESSION_INFO,
    PREPAYMENT_READY,
    ATTESTATION_READY,
    READ_CARD_READY,
    SPLASH_CONGRATS_READY,
    CARD_SCHEME;

    /**
     * Derives the id from the constant name, so CARD_SCHEME gives "card_scheme" and renaming a
     * constant changes its id.
     */
    override fun id(): String {
        return name.lowercase()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant's name is written, so the enum's constant names have to stay stable for
     * parcelled values to be read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SdkFields> = ParcelCreatorFactory(25) as Parcelable.Creator<SdkFields>
    }
}
