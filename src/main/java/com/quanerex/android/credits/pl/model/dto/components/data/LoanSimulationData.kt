/*
 * Carries the figures of a loan simulation and flattens them into an Android Parcel, so they can
 * be rebuilt elsewhere through CREATOR. writeToParcel emits the fields in a fixed sequence. Values
 * that Parcel cannot mark as null on its own get a 1 or 0 presence flag first, so a reader must
 * take the same flags and fields back in the same order.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal
import java.util.HashMap

@Model
data class LoanSimulationData(
    val requested_amount: BigDecimal?,
    val installments_number: Int?,
    val interest_amount: BigDecimal?,
    val average_installment_amount: BigDecimal?,
    val total_amount: BigDecimal?,
    val conditions: HashMap<String, ConditionLoanSimulationData?>?,
    val extra_data: String?
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(requested_amount)
        // A nullable Int gets a presence flag first: null writes only 0, while 7 writes 1 and then
        // 7.
        if (installments_number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(installments_number)
        }
        dest.writeSerializable(interest_amount)
        dest.writeSerializable(average_installment_amount)
        dest.writeSerializable(total_amount)

        // The map is written as a flag, the size, then each key with its own value flag and nested
        // value. For example, {"a": null} writes 1, 1, "a", 0, and a null map writes a single 0.
        conditions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for ((key, value) in it) {
                dest.writeString(key)
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    value.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)

        dest.writeString(extra_data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanSimulationData> = LoanSimulationDataCreator()
    }

    override fun toString(): String {
        return "LoanSimulationData(" +
                "requested_amount=" + requested_amount +
                ", installments_number=" + installments_number +
                ", interest_amount=" + interest_amount +
                ", average_installment_amount=" + average_installment_amount +
                ", total_amount=" + total_amount +
                ", conditions=" + conditions +
                ", extra_data=" + extra_data +
                ')'
    }
}
