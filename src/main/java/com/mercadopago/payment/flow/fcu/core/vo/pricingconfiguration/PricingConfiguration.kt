/*
 * Bundles payment release types, payments and localized values received as JSON and passed between
 * Android components as a Parcelable. writeToParcel emits three sections in a fixed order: release
 * types, then payments, then localized values. PricingConfigurationCreator reads them back in that
 * same order, with no field names between them. Each section begins with a presence int, so a null
 * property comes back as null rather than as an empty value.
 */
package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.Payment

data class PricingConfiguration(
    @SerializedName("payment_release_types") val paymentReleaseTypes: ArrayList<PaymentReleaseType>?,
    @SerializedName("payments") val payments: ArrayList<Payment>?,
    @SerializedName("localized_values") val pricingConfigurationLocalizedValues: PricingConfigurationLocalizedValues?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list: presence flag, then size, then each element
        if (this.paymentReleaseTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.paymentReleaseTypes.size)
            for (`val` in this.paymentReleaseTypes) {
                // Enum constants are written by name; a two-item list writes 1, 2 and then the two
                // names.
                dest.writeString(`val`.name)
            }
        }
        if (this.payments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.payments.size)
            for (payment in this.payments) {
                payment.writeToParcel(dest, flags)
            }
        }
        // Unlike the lists, this nested object has no count: just a presence int and then its own
        // fields.
        if (this.pricingConfigurationLocalizedValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.pricingConfigurationLocalizedValues.writeToParcel(dest, flags)
        }
    }

    class PricingConfigurationCreator : Parcelable.Creator<PricingConfiguration> {
        override fun createFromParcel(parcel: Parcel): PricingConfiguration {
            val paymentReleaseTypes: ArrayList<PaymentReleaseType>?
            if (parcel.readInt() == 0) {
                paymentReleaseTypes = null
            } else {
                val size = parcel.readInt()
                paymentReleaseTypes = ArrayList(size)
                repeat(size) {
                    // valueOf throws if the name matches no PaymentReleaseType constant, and the
                    // !! throws on a null string, so this loop depends on the writer having
                    // written real names.
                    paymentReleaseTypes.add(PaymentReleaseType.valueOf(parcel.readString()!!))
                }
            }
            val payments: ArrayList<Payment>?
            if (parcel.readInt() == 0) {
                payments = null
            } else {
                val size = parcel.readInt()
                payments = ArrayList(size)
                repeat(size) {
                    payments.add(Payment.CREATOR.createFromParcel(parcel))
                }
            }
            // Any non-zero flag counts as present here, while the list sections test for zero;
            // with the writer's 0 and 1, both tests give the same result.
            val pricingConfigurationLocalizedValues = if (parcel.readInt() != 0) {
                PricingConfigurationLocalizedValues.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return PricingConfiguration(paymentReleaseTypes, payments, pricingConfigurationLocalizedValues)
        }

        override fun newArray(size: Int): Array<PricingConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingConfiguration> = PricingConfigurationCreator()
    }
}
