/*
 * Holds the request fields of a PDV-type integrator and carries them across Android boundaries in
 * two ways: toBundle adds them as keyed extras on top of the base class's bundle, while
 * writeToParcel and the CREATOR companion write and read them in one fixed sequence. accept hands
 * the object to the visitor's PDV method, and isValid combines two checks inherited from
 * IntegratorData.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IntegratorDataVisitor

data class PdvIntegratorData(
    val paymentIntentId: String? = null,
    val paymentType: String? = null,
    val voucherType: String? = null,
    val installmentsCost: String? = null,
    val printOnTerminal: Boolean = false,
    val ticketNumber: String? = null,
    val marketplaceId: String? = null,
    val externalReference: String? = null,
    val needTimer: Boolean = false,
    val initialTime: Int = 15
) : IntegratorData() {

    override fun toBundle(): Bundle {
        val bundle = super.toBundle()

        // The type tag is always written, so a reader of the bundle can tell which IntegratorData
        // subclass it holds.
        bundle.putString("integrator_type", IntegratorType.PDV_TYPE.type)

        // Null strings are left out of the bundle instead of being stored as null, so their keys
        // are absent.
        paymentIntentId?.let {
            bundle.putString("payment_intent_id", it)
        }
        paymentType?.let {
            bundle.putString("payment_type", it)
        }
        voucherType?.let {
            bundle.putString("voucher_type", it)
        }
        installmentsCost?.let {
            bundle.putString("installments_cost", it)
        }
        ticketNumber?.let {
            bundle.putString("ticket_number", it)
        }
        marketplaceId?.let {
            bundle.putString("marketplace_id", it)
        }
        externalReference?.let {
            bundle.putString("external_reference", it)
        }

        // Booleans and the int are always written, so an unset instance still yields false, false
        // and 15.
        bundle.putBoolean("print_on_terminal", printOnTerminal)
        bundle.putBoolean("need_timer", needTimer)
        bundle.putInt("initial_time", initialTime)

        return bundle
    }


    /**
     * Double dispatch: the visitor picks its behaviour by the concrete type, with no casts in the
     * caller.
     */
    override fun accept(visitor: IntegratorDataVisitor) {
        visitor.visitPDV(this)
    }

    override fun isValid(): Boolean {
        return isValidAmount() && isValidCardType()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, because a Parcel has
     * no keys; swapping two writeString calls would silently swap those fields on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentIntentId)
        dest.writeString(paymentType)
        dest.writeString(voucherType)
        dest.writeString(installmentsCost)
        // A Parcel has no boolean write here, so true is stored as 1 and false as 0, and
        // createFromParcel maps any non-zero back to true.
        dest.writeInt(if (printOnTerminal) 1 else 0)
        dest.writeString(ticketNumber)
        dest.writeString(marketplaceId)
        dest.writeString(externalReference)
        dest.writeInt(if (needTimer) 1 else 0)
        dest.writeInt(initialTime)
    }

    companion object CREATOR : Parcelable.Creator<PdvIntegratorData> {
        override fun createFromParcel(parcel: Parcel): PdvIntegratorData {
            return PdvIntegratorData(
                paymentIntentId = parcel.readString(),
                paymentType = parcel.readString(),
                voucherType = parcel.readString(),
                installmentsCost = parcel.readString(),
                printOnTerminal = parcel.readInt() != 0,
                ticketNumber = parcel.readString(),
                marketplaceId = parcel.readString(),
                externalReference = parcel.readString(),
                needTimer = parcel.readInt() != 0,
                initialTime = parcel.readInt()
            )
        }

        /**
         * Parcelable arrays are created empty and filled later, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<PdvIntegratorData?> {
            return arrayOfNulls(size)
        }
    }
}
