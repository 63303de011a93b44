/*
 * Gives, for one card reading method and one card type, an ordered list of processors, parsed by
 * Gson from card_reader, payment_card and prioritized_processors. Callers use isApplicableTo to
 * find the entry matching a transaction, and isApplicableToReadingMethod to match the method
 * alone. As a Parcelable, the enums travel by constant name and the list as a count followed by
 * names.
 */
package com.mercadopago.point.pos.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.reader.ReadingMethod

public data class RouterProcessorPriorities(
  @SerializedName("card_reader")
  val readingMethod: ReadingMethod,
  @SerializedName("payment_card")
  val paymentCardType: PaymentCardType,
  @SerializedName("prioritized_processors")
  val prioritizedProcessors: List<Processor>,
) : Parcelable {

  public fun isApplicableTo(readingMethod: ReadingMethod, paymentCardType: PaymentCardType): Boolean =
    isApplicableToReadingMethod(readingMethod) && this.paymentCardType == paymentCardType

  public fun isApplicableToReadingMethod(readingMethod: ReadingMethod): Boolean =
    this.readingMethod == readingMethod

  override fun describeContents(): Int { return 0 }
  /**
   * The enums are written by name rather than ordinal, and valueOf in the creator throws on a name
   * its enum lacks.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(readingMethod.name)
      writeString(paymentCardType.name)
      writeInt(prioritizedProcessors.size)
      prioritizedProcessors.forEach { writeString(it.name) }
    }
  }

  private class RouterProcessorPrioritiesCreator : Parcelable.Creator<RouterProcessorPriorities> {
    override fun createFromParcel(parcel: Parcel): RouterProcessorPriorities {
      return RouterProcessorPriorities(
        ReadingMethod.valueOf(parcel.readString()!!),
        PaymentCardType.valueOf(parcel.readString()!!),
        ArrayList<Processor>().apply {
          // The count written first sets how many names are read, so [STONE, REDE] travels as 2,
          // "STONE", "REDE" and comes back in the same order.
          repeat(parcel.readInt()) {_ ->
            add(Processor.valueOf(parcel.readString()!!))
          }
        }
      )
    }

    override fun newArray(size: Int): Array<RouterProcessorPriorities?> {
      return arrayOfNulls<RouterProcessorPriorities?>(size)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RouterProcessorPriorities> = RouterProcessorPrioritiesCreator()
  }
}
