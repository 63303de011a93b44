/*
 * Lists payment method ids and lets them travel through an Android Parcel by constant name.
 * writeToParcel writes only the name, and ParcelCreator reads it back with valueOf, so a parcel
 * always restores the same constant it was written from.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class PaymentMethodId(): Parcelable {
    DEBVISA,
    DEBELO,
    MASTER,
    DEBMASTER,
    VISA,
    MAESTRO,
    ELO,
    HIPERCARD,
    DEBCABAL,
    NARANJA,
    AMEX,
    CABAL,
    CORDOBESA,
    MERCADOPAGO_CC,
    SIVALE_DESPENSA,
    CMR,
    NATIVA,
    SIVALE_RESTAURANT,
    CORDIAL,
    DINERS,
    SODEXO_FOOD,
    ARGENCARD,
    CENCOSUD,
    SODEXO_GIFT,
    SODEXO_PREMIUM,
    SODEXO_GROCERY;

    /**
     * Lower-cases with the device's default locale, so DEBVISA gives "debvisa".
     */
    fun id() = name.lowercase(Locale.getDefault())
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodId> = ParcelCreator()
    }
    class ParcelCreator: Parcelable.Creator<PaymentMethodId> {
        /**
         * A null string throws at !!, and a name with no matching constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)


        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PaymentMethodId?> = arrayOfNulls(size)

    }
}
