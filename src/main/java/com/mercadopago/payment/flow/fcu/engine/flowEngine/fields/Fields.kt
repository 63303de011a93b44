/*
 * Names the fields the flow engine can address, maps each to a lowercase string id, and parcels
 * each by its constant name so it can pass between Android components.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId

enum class Fields : FieldId {
    AMOUNT,
    DESCRIPTION,
    IDENTIFICATION,
    CARD_TYPE,
    INSTALLMENTS,
    CART,
    CART_ID,
    CARD_INFORMATION,
    AVAILABLE_INSTALLMENTS,
    LOCATION,
    CARD_TOKEN,
    PAYMENT_METHOD_SELECTED,
    PAYMENT_RESPONSE,
    PAYMENT_METHODS,
    SIGNATURE,
    CVV,
    CARD_TOKEN_UPDATE,
    TAG,
    FINISH,
    ADVICE_SENT,
    NOTIFICATION,
    NOTIFICATION_SENT,
    SIGNATURE_REQUIRED,
    CONGRATS,
    PRESENCIAL_REFUND,
    IS_FALLBACK,
    IS_FAKE_CHIP,
    PAYMENT_METHOD_ID,
    PAYMENT_DATA,
    SPLASH_CONGRATS,
    PAYMENT_TYPE,
    TIP_AMOUNT,
    TIP_ENABLED,
    INSTALLMENT_FROM,
    FEE_FROM_ENABLED,
    AVAILABLE_PAYMENT_TYPE,
    FINANCING_COST,
    DCC_ENABLED,
    DCC_PAYMENT_CHOICE,
    DCC_DATA,
    VALIDATION_PAYMENT_STATUS,
    CAIXA_WEBVIEW_SHOWED,
    QR_PAYMENT,
    CURRENCY,
    IS_BIMO_ACTIVE;

    /**
     * Lowercases the constant name, so CARD_TOKEN_UPDATE gives "card_token_update".
     */
    override fun id() = this.name.lowercase()

    /**
     * No file descriptors are written, so the flags are zero.
     */
    override fun describeContents(): Int = 0


    /**
     * Writes only the constant name, which createFromParcel turns back with valueOf, so a name the
     * reading side does not know throws IllegalArgumentException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fields> = object : Parcelable.Creator<Fields> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString())
            // Slots start as null and are filled in when an array of fields is read from a parcel.
            override fun newArray(size: Int): Array<Fields?> = arrayOfNulls(size)
        }
    }

}
