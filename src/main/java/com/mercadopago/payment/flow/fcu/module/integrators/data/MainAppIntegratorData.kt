/*
 * Adds the main app's marketplace, payment type and timer settings to the base IntegratorData
 * fields. Its fields and parcel layout are the same as the Istanbul data, and only the integrator
 * type tag and the visitor method differ. The parcel form writes the base fields first through
 * writeBase, and createFromParcel reads them back in that order.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IntegratorDataVisitor

/**
 * Integrator data of the main app: the marketplace, the payment type and whether the flow runs a timer
 * (initialTime seconds).
 */
data class MainAppIntegratorData(
    val marketplaceId: String? = null,
    val paymentType: String? = null,
    val needTimer: Boolean = false,
    val initialTime: Int = 15
) : IntegratorData() {

    override fun toBundle(): Bundle {
        val bundle = super.toBundle()
        // The main-app type tag lets a reader of the Bundle tell this data from the Istanbul data
        // that uses the same keys.
        bundle.putString("integrator_type", IntegratorType.MAIN_APP_TYPE.type)
        marketplaceId?.let { bundle.putString("marketplace_id", it) }
        paymentType?.let { bundle.putString("payment_type", it) }
        // The timer fields are always put, so an unset instance sends false and 15.
        bundle.putBoolean("need_timer", needTimer)
        bundle.putInt("initial_time", initialTime)
        return bundle
    }

    override fun accept(visitor: IntegratorDataVisitor) {
        // The visitor's main-app method receives this instance with its concrete type.
        visitor.visitMainApp(this)
    }

    override fun describeContents(): Int = 0

    /** The base fields go first, then the ones declared here; createFromParcel reads them in this order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeBase(this, dest)
        dest.writeString(marketplaceId)
        dest.writeString(paymentType)
        // needTimer travels as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (needTimer) 1 else 0)
        dest.writeInt(initialTime)
    }

    companion object CREATOR : Parcelable.Creator<MainAppIntegratorData> {
        override fun createFromParcel(parcel: Parcel): MainAppIntegratorData {
            // readBase must come first because writeBase put the base fields at the front of the
            // parcel.
            val base = readBase(parcel)
            return MainAppIntegratorData(
                marketplaceId = parcel.readString(),
                paymentType = parcel.readString(),
                needTimer = parcel.readInt() != 0,
                initialTime = parcel.readInt()
            ).also { base(it) }
        }

        override fun newArray(size: Int): Array<MainAppIntegratorData?> = arrayOfNulls(size)
    }
}
