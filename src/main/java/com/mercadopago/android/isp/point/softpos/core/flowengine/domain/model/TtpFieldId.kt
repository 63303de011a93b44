/*
 * Enumerates the keys that flow-engine steps use to name their fields. Each key can be passed
 * through a Parcel by its constant name and restored as the same enum constant.
 */
package com.mercadopago.android.isp.point.softpos.core.flowengine.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import java.util.Locale

enum class TtpFieldId : FieldId {
    AMOUNT,
    DESCRIPTION,
    CART,
    TIP_AMOUNT,
    CARD_INFORMATION,
    CARD_TYPE,

    // Installment
    INSTALLMENTS,
    AVAILABLE_INSTALLMENTS,
    FINANCING_COST,
    INSTALLMENT_FROM,

    PAYMENT_METHODS,
    PAYMENT_METHOD_SELECTED,

    PAYMENT_RESPONSE,
    IDENTIFICATION,
    SIGNATURE,
    CONGRATS,
    SIGNATURE_REQUIRED,
    PAYMENT_DATA,
    NOTIFICATION,
    NOTIFICATION_SENT,

    // Attestation fields
    ATTESTATION_READY,

    // Card reader fields
    READ_CARD_READY,

    // Splash congrats fields
    SPLASH_CONGRATS_READY,

    CARD_SCHEME,

    // SessionInfo fields
    SESSION_INFO;

    /**
     * lowercase() ignores the device locale, so TIP_AMOUNT always yields tip_amount.
     */
    override fun id() = this.name.lowercase()

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so renaming or removing a constant makes an already written parcel
     * fail to restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TtpFieldId?> {
        /**
         * valueOf throws IllegalArgumentException for a name with no matching constant, and the !!
         * throws on a null string.
         */
        override fun createFromParcel(pc: Parcel) = TtpFieldId.valueOf(pc.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<TtpFieldId>(size)
    }

}
