/*
 * Adds a common integrator's attempt, sponsor, identification, collector, kiosk flag, notification
 * url, payer email and external reference to IntegratorData's base fields. It moves them into a
 * Bundle, a Parcel or an IntegratorDataVisitor. toBundle tags the Bundle with the common
 * integrator type so a reader can tell the kind. The Parcel form writes the base fields through
 * writeBase before its own, and createFromParcel reads them back in that order.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IntegratorDataVisitor

/**
 * Integrator data of a payment link or a payment notification: the attempt, sponsor, payer
 * identification and collector it belongs to, whether it comes from a kiosk, and where to notify.
 */
data class CommonIntegratorData(
    val paymentAttempt: Long? = null,
    val sponsorId: Long? = null,
    val identification: Long? = null,
    val collectorId: Long? = null,
    val isKiosk: Boolean = false,
    val notificationUrl: String? = null,
    val payerEmail: String? = null,
    val enableLandForPayment: Boolean = false,
    val externalReference: String? = null
) : IntegratorData() {

    /** Under the keys PaymentIntegratorDataFactory reads; null fields are left out. */
    override fun toBundle(): Bundle {
        // super.toBundle supplies the base fields, and the keys below are added to the same
        // Bundle.
        val bundle = super.toBundle()
        bundle.putString("integrator_type", IntegratorType.COMMON_TYPE.type)
        paymentAttempt?.let { bundle.putLong("payment_attempt", it) }
        sponsorId?.let { bundle.putLong("sponsor_id", it) }
        identification?.let { bundle.putLong("identification", it) }
        collectorId?.let { bundle.putLong("collector_id", it) }
        // Booleans are always written, so a reader finds false rather than a missing key.
        bundle.putBoolean("is_kiosk", isKiosk)
        notificationUrl?.let { bundle.putString("notification_url", it) }
        payerEmail?.let { bundle.putString("payer_email", it) }
        bundle.putBoolean("enable_land_for_payment", enableLandForPayment)
        externalReference?.let { bundle.putString("external_reference", it) }
        return bundle
    }

    override fun accept(visitor: IntegratorDataVisitor) {
        // The visitor's common-integrator method receives this instance with its concrete type.
        visitor.visitCommonIntegrator(this)
    }

    override fun describeContents(): Int = 0

    /** The base fields go first, then the ones declared here; createFromParcel reads them in this order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeBase(this, dest)
        // writeValue keeps a null Long apart from a number, and readValue in createFromParcel
        // gives it back as null.
        dest.writeValue(paymentAttempt)
        dest.writeValue(sponsorId)
        dest.writeValue(identification)
        dest.writeValue(collectorId)
        // Booleans travel as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isKiosk) 1 else 0)
        dest.writeString(notificationUrl)
        dest.writeString(payerEmail)
        dest.writeInt(if (enableLandForPayment) 1 else 0)
        dest.writeString(externalReference)
    }

    companion object CREATOR : Parcelable.Creator<CommonIntegratorData> {
        override fun createFromParcel(parcel: Parcel): CommonIntegratorData {
            // readBase must run first because writeBase put the base fields at the front of the
            // parcel. Its returned setter is applied through also once the object exists.
            val base = readBase(parcel)
            // The class loader passed to readValue for the boxed Long fields.
            val loader = Long::class.java.classLoader
            return CommonIntegratorData(
                paymentAttempt = parcel.readValue(loader) as Long?,
                sponsorId = parcel.readValue(loader) as Long?,
                identification = parcel.readValue(loader) as Long?,
                collectorId = parcel.readValue(loader) as Long?,
                isKiosk = parcel.readInt() != 0,
                notificationUrl = parcel.readString(),
                payerEmail = parcel.readString(),
                enableLandForPayment = parcel.readInt() != 0,
                externalReference = parcel.readString()
            ).also { base(it) }
        }

        override fun newArray(size: Int): Array<CommonIntegratorData?> = arrayOfNulls(size)
    }
}
