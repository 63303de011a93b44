/*
 * Carries the settings for a checkout session and passes them between Android components as a
 * Parcel, with Java serialization also declared. writeToParcel flattens every field in a fixed
 * order, and the nested creator reads them back in that same order. Any field that is added,
 * removed or reordered must change both sides at the same position. Nullable nested values are
 * preceded by an int flag, 0 for null and 1 for present, and collections by their size. Nested
 * parcelable types write themselves and are rebuilt through their own CREATOR.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.TrackDetails
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto.BPPricingConfiguration
import java.io.Serializable

/**
 * Configuration object for Checkout
 */
@Model
@StabilityInferred(parameters = 0)
data class CheckoutConfiguration(
    val preferenceId: String,
    val setupIntentId: String?,
    val transactionIntentId: String?,
    val context: Map<String, Any>?,
    val discriminator: String?,
    val publicKey: String,
    val flow: String,
    val twoPaymentMethodsEnabled: Boolean,
    val labels: Set<String>,
    val escEnabled: Boolean,
    val expressEnabled: Boolean,
    val checkoutAdditionalInfo: CheckoutAdditionalInfo?,
    val customStringConfiguration: CheckoutCustomStringConfiguration?,
    val trackDetails: List<TrackDetails>?,
    val pricingConfiguration: BPPricingConfiguration?,
    val subFlow: String?
) : Serializable, Parcelable {

    /**
     * Returns 0 because the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preferenceId)
        dest.writeString(setupIntentId)
        dest.writeString(transactionIntentId)
        // A null map writes only 0. Otherwise it writes 1, the entry count, then key and value
        // pairs. An empty map therefore writes 1 then 0 and reads back as an empty map rather than
        // null.
        if (context == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(context.size)
            for ((key, value) in context) {
                dest.writeString(key)
                // writeValue tags each value with its type so readValue can rebuild it, so values
                // must be of a type Parcel can write.
                dest.writeValue(value)
            }
        }
        dest.writeString(discriminator)
        dest.writeString(publicKey)
        dest.writeString(flow)
        dest.writeInt(if (twoPaymentMethodsEnabled) 1 else 0)
        // labels is non-null, so no presence flag precedes its count.
        dest.writeInt(labels.size)
        for (label in labels) {
            dest.writeString(label)
        }
        dest.writeInt(if (escEnabled) 1 else 0)
        dest.writeInt(if (expressEnabled) 1 else 0)
        if (checkoutAdditionalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields directly after the flag with no length prefix,
            // so the reader must consume exactly what was written.
            checkoutAdditionalInfo.writeToParcel(dest, flags)
        }
        if (customStringConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customStringConfiguration.writeToParcel(dest, flags)
        }
        if (trackDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two entries this writes 1, then 2, then both TrackDetails in list order.
            dest.writeInt(trackDetails.size)
            for (trackDetail in trackDetails) {
                trackDetail.writeToParcel(dest, flags)
            }
        }
        if (pricingConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricingConfiguration.writeToParcel(dest, flags)
        }
        dest.writeString(subFlow)
    }

    /**
     * Reads a [CheckoutConfiguration] in the same order it is written by [writeToParcel].
     */
    class CheckoutConfigurationCreator : Parcelable.Creator<CheckoutConfiguration> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CheckoutConfiguration {
            // preferenceId, publicKey and flow are non-null in the constructor, so a null read
            // here throws NullPointerException.
            val preferenceId = parcel.readString()!!
            val setupIntentId = parcel.readString()
            val transactionIntentId = parcel.readString()
            val context = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the written entry order. The map is cast to non-null types
                // without checking its entries.
                val map = LinkedHashMap<String?, Any?>(size)
                repeat(size) {
                    map[parcel.readString()] = parcel.readValue(CheckoutConfiguration::class.java.classLoader)
                }
                map as Map<String, Any>
            }
            val discriminator = parcel.readString()
            val publicKey = parcel.readString()!!
            val flow = parcel.readString()!!
            val twoPaymentMethodsEnabled = parcel.readInt() != 0
            val labelCount = parcel.readInt()
            // The written set holds no duplicates, and LinkedHashSet keeps the labels in their
            // written order.
            val labels = LinkedHashSet<String?>(labelCount)
            repeat(labelCount) {
                labels.add(parcel.readString())
            }
            val escEnabled = parcel.readInt() != 0
            val expressEnabled = parcel.readInt() != 0
            val checkoutAdditionalInfo = if (parcel.readInt() == 0) {
                null
            } else {
                CheckoutAdditionalInfo.CREATOR.createFromParcel(parcel)
            }
            val customStringConfiguration = if (parcel.readInt() == 0) {
                null
            } else {
                CheckoutCustomStringConfiguration.CREATOR.createFromParcel(parcel)
            }
            val trackDetails = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TrackDetails>(size)
                repeat(size) {
                    list.add(TrackDetails.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Tests the flag with != 0 instead of == 0 like the branches above, which gives the
            // same result for every flag value.
            val pricingConfiguration = if (parcel.readInt() != 0) {
                BPPricingConfiguration.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val subFlow = parcel.readString()
            return CheckoutConfiguration(
                preferenceId,
                setupIntentId,
                transactionIntentId,
                context,
                discriminator,
                publicKey,
                flow,
                twoPaymentMethodsEnabled,
                labels as Set<String>,
                escEnabled,
                expressEnabled,
                checkoutAdditionalInfo,
                customStringConfiguration,
                trackDetails,
                pricingConfiguration,
                subFlow
            )
        }

        /**
         * Parcel uses this to build typed arrays, whose elements start as null.
         */
        override fun newArray(size: Int): Array<CheckoutConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutConfiguration> = CheckoutConfigurationCreator()

        /**
         * Fixes the Java serialization version, so changing it makes previously serialized
         * instances fail to deserialize.
         */
        private const val serialVersionUID = 6448521512548998L
    }
}
