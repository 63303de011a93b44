/*
 * Lists the field ids shared by common flows. Each constant reports its lowercase name as its id
 * and parcels itself by name, so unparceling maps the stored string back to the same constant.
 */
package com.mercadopago.android.isp.point.commons.engine.field

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import java.util.Locale

enum class CommonFields : FieldId {
    IS_RESERVATION,
    SESSION_APP_ID,
    IS_NEW_FLOW,
    FTU_COMPLETED,
    SPLASH_CONNECTION,
    IS_LEGACY,
    TIP_FTU,
    SELLING_FRAMEWORK,
    IS_SF_ACTIVE,
    IS_BIMO_ENABLED,
    IS_BIMO_ACTIVE,
    CURRENCY;

    override fun id(): String {
        // Locale.ROOT keeps ids independent of the device locale, so IS_SF_ACTIVE always yields
        // is_sf_active.
        return name.lowercase(Locale.ROOT)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class CommonFieldsCreator : Parcelable.Creator<CommonFields> {
        override fun createFromParcel(parcel: Parcel): CommonFields {
            // A null string fails on the non-null assertion, and an unknown name makes valueOf
            // throw.
            return CommonFields.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommonFields?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonFields> = CommonFieldsCreator()
    }
}
