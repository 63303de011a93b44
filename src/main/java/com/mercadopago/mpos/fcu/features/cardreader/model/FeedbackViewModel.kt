/*
 * Carries site, amount, installment, description and tip values through an Android Parcel, with
 * hand-written parceling, equality and hashing. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. Each nullable Int is preceded by a flag int, and 0 means
 * null.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u
import java.math.BigDecimal

data class FeedbackViewModel(
  val siteId: String,
  val amount: BigDecimal?,
  val installmentsAmount: BigDecimal?,
  val installments: Int?,
  val currentDescription: String?,
  val tipAmount: BigDecimal? = null,
  val sellAmountDescription: Int? = null
) : Parcelable {

  override fun describeContents() = 0

  /**
   * BigDecimal fields go through writeSerializable, so a null amount comes back as null from
   * readSerializable.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(siteId)
    dest.writeSerializable(amount)
    dest.writeSerializable(installmentsAmount)
    // createFromParcel reads one flag int and reads the value only when the flag is nonzero, so
    // this branch writes only the 0 flag.
    if (installments == null) {
      dest.writeInt(0)
    } else {
      u.s(dest, 1, installments)
    }
    dest.writeString(currentDescription)
    dest.writeSerializable(tipAmount)
    if (sellAmountDescription == null) {
      dest.writeInt(0)
    } else {
      u.s(dest, 1, sellAmountDescription)
    }
  }

  override fun toString() =
    "FeedbackViewModel(siteId=$siteId, amount=$amount, installmentsAmount=$installmentsAmount, installments=$installments, currentDescription=$currentDescription, tipAmount=$tipAmount, sellAmountDescription=$sellAmountDescription)"

  companion object CREATOR : Parcelable.Creator<FeedbackViewModel> {
    override fun createFromParcel(parcel: Parcel) =
      FeedbackViewModel(
        siteId = parcel.readString()!!,
        amount = parcel.readSerializable() as BigDecimal?,
        installmentsAmount = parcel.readSerializable() as BigDecimal?,
        installments = if (parcel.readInt() == 0) null else parcel.readInt(),
        currentDescription = parcel.readString(),
        tipAmount = parcel.readSerializable() as BigDecimal?,
        sellAmountDescription = if (parcel.readInt() == 0) null else parcel.readInt()
      )

    override fun newArray(size: Int) = arrayOfNulls<FeedbackViewModel>(size)
  }

  /**
   * BigDecimal equality includes scale, so amounts 1.0 and 1.00 compare unequal, and likewise for
   * installmentsAmount and tipAmount.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FeedbackViewModel) return false

    return siteId == other.siteId &&
        amount == other.amount &&
        installmentsAmount == other.installmentsAmount &&
        installments == other.installments &&
        currentDescription == other.currentDescription &&
        tipAmount == other.tipAmount &&
        sellAmountDescription == other.sellAmountDescription
  }

  /**
   * Folds the field hashes in declaration order with multiplier 31, using 0 for nulls. For
   * example, if all nullable fields are null, the result is siteId.hashCode() times 31^6, wrapped
   * on Int overflow.
   */
  override fun hashCode(): Int {
    var res = siteId.hashCode()
    res = 31 * res + (amount?.hashCode() ?: 0)
    res = 31 * res + (installmentsAmount?.hashCode() ?: 0)
    res = 31 * res + (installments?.hashCode() ?: 0)
    res = 31 * res + (currentDescription?.hashCode() ?: 0)
    res = 31 * res + (tipAmount?.hashCode() ?: 0)
    res = 31 * res + (sellAmountDescription?.hashCode() ?: 0)
    return res
  }
}
