/*
 * Carries a transaction id, isr, icc, payment id, integrator flag and payment intent id between
 * Android components as a Parcelable, with integrator_mode also named for Gson. writeToParcel and
 * AdviceDTOCreator must use the same field order, and the Boolean travels as an Int 1 or 0.
 */
package com.mercadopago.payment.flow.fcu.core.vo.advice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdviceDTO(val transactionId: String?, val isr: String?, val icc: String?, val paymentId: Long, @SerializedName("integrator_mode") var integratorMode: Boolean = false, var paymentIntentId: String? = null) : Parcelable {

  fun validData(): Boolean {
    // Requires a non-empty icc and transactionId and a nonzero paymentId; isr and paymentIntentId
    // are not checked.
    return !icc.isNullOrEmpty() && !transactionId.isNullOrEmpty() && paymentId != 0L
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(transactionId)
    parcel.writeString(isr)
    parcel.writeString(icc)
    parcel.writeLong(paymentId)
    parcel.writeInt(if(integratorMode) 1 else 0)
    parcel.writeString(paymentIntentId)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AdviceDTO> = AdviceDTOCreator()
  }

  class AdviceDTOCreator : Parcelable.Creator<AdviceDTO> {
    override fun createFromParcel(parcel: Parcel) = AdviceDTO(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readString())

    override fun newArray(size: Int): Array<AdviceDTO?> {
      return arrayOfNulls(size)
    }
  }
}
