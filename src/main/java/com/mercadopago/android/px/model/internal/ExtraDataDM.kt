/*
 * Holds the extra display data for a payment result and moves it between Android components as a
 * Parcelable. Three lookup methods read the keyed maps with the same key order. writeToParcel and
 * Creator.createFromParcel form one binary format, so both must change together and keep the same
 * field order. Each nullable object or map is preceded by an int presence flag, 0 for null and 1
 * otherwise, while plain strings go straight through writeString and readString.
 */
package com.mercadopago.android.px.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.text.Text
import com.mercadopago.android.px.model.Currency
import com.mercadopago.android.px.model.Interaction
import java.util.LinkedHashMap

data class ExtraDataDM(
    val headerTitle: String? = null,
    val codeInformationTitle: String? = null,
    val paymentInformationDetails: String? = null,
    val paymentInfoIcon: String? = null,
    val primaryButton: Button? = null,
    val homeButton: Button? = null,
    val currency: Currency? = null,
    private val expandedPaymentMethodsImages: Map<String, Boolean?>? = null,
    val ticketActionLink: Interaction? = null,
    private val softDescriptors: Map<String, Text?>? = mapOf(),
    val shareReceiptDeeplink: String? = null,
    val paidAmounts: Map<String, String?>? = null
) : Parcelable {

    // Lookups prefer the discriminator id and fall back to the payment method id.
    fun getExpandedPaymentMethodImage(paymentMethodId: String, discriminatorId: String?): Boolean =
        expandedPaymentMethodsImages?.let {
            // A missing or null entry under the discriminator falls back to paymentMethodId, but a
            // stored false does not; for example, with {"visa": true} and discriminator "d1", the
            // result is true. The `== true` turns a null map or missing keys into false.
            discriminatorId?.let { id -> it[id] } ?: it[paymentMethodId]
        } == true

    /**
     * Returns null when paidAmounts is null or neither key has a non-null value.
     */
    fun getPaidAmount(paymentMethodId: String, discriminatorId: String?) = paidAmounts?.let {
        discriminatorId?.let { id -> it[id] } ?: it[paymentMethodId]
    }

    /**
     * Uses the same fallback as the other lookups and yields a nullable Text.
     */
    fun getSoftDescriptors(paymentMethodId: String, discriminatorId: String?) = softDescriptors?.let {
        discriminatorId?.let { id -> it[id] } ?: it[paymentMethodId]
    }

    /**
     * Includes the private maps, so logging an instance shows every constructor property.
     */
    override fun toString(): String =
        "ExtraDataDM(headerTitle=$headerTitle, codeInformationTitle=$codeInformationTitle, " +
            "paymentInformationDetails=$paymentInformationDetails, paymentInfoIcon=$paymentInfoIcon, " +
            "primaryButton=$primaryButton, homeButton=$homeButton, currency=$currency, " +
            "expandedPaymentMethodsImages=$expandedPaymentMethodsImages, ticketActionLink=$ticketActionLink, " +
            "softDescriptors=$softDescriptors, shareReceiptDeeplink=$shareReceiptDeeplink, " +
            "paidAmounts=$paidAmounts)"

    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in Creator, and any field added in one place must be
     * added at the same position in the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        dest.writeString(codeInformationTitle)
        dest.writeString(paymentInformationDetails)
        dest.writeString(paymentInfoIcon)
        if (primaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primaryButton.writeToParcel(dest, flags)
        }
        if (homeButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeButton.writeToParcel(dest, flags)
        }
        if (currency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currency.writeToParcel(dest, flags)
        }
        // Encoded as flag, size, then for each entry the key, a presence int and the value as 1 or
        // 0; for example, {"a": true, "b": null} writes 1, 2, "a", 1, 1, "b", 0.
        if (expandedPaymentMethodsImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expandedPaymentMethodsImages.size)
            for ((key, value) in expandedPaymentMethodsImages) {
                dest.writeString(key)
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (value) 1 else 0)
                }
            }
        }
        if (ticketActionLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketActionLink.writeToParcel(dest, flags)
        }
        if (softDescriptors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(softDescriptors.size)
            for ((key, value) in softDescriptors) {
                dest.writeString(key)
                // writeParcelable records the value's class, so the reader must supply a class
                // loader that can resolve Text.
                dest.writeParcelable(value as Parcelable?, flags)
            }
        }
        // This string sits between softDescriptors and paidAmounts in the stream, so the reader
        // must read it at that exact point.
        dest.writeString(shareReceiptDeeplink)
        if (paidAmounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paidAmounts.size)
            for ((key, value) in paidAmounts) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    /**
     * Rebuilds the instance by passing arguments positionally in the order they were written.
     */
    class Creator : Parcelable.Creator<ExtraDataDM> {
        override fun createFromParcel(parcel: Parcel): ExtraDataDM =
            ExtraDataDM(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else {
                    // The count doubles as initial capacity, and LinkedHashMap restores entries in
                    // their written order.
                    val count = parcel.readInt()
                    LinkedHashMap<String, Boolean?>(count).apply {
                        repeat(count) {
                            // The first int tells null from present, and the second maps any
                            // non-zero value to true.
                            put(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Interaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else {
                    val count = parcel.readInt()
                    LinkedHashMap<String, Text?>(count).apply {
                        repeat(count) {
                            // ExtraDataDM's class loader is used to find the Parcelable class
                            // written for each Text value.
                            put(parcel.readString(), parcel.readParcelable(
                                ExtraDataDM::class.java.classLoader
                            ))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    val count = parcel.readInt()
                    LinkedHashMap<String, String?>(count).apply {
                        repeat(count) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
            )

        /**
         * Creates the empty array that Parcel uses for arrays of this type.
         */
        override fun newArray(size: Int): Array<ExtraDataDM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraDataDM> = Creator()
    }
}
