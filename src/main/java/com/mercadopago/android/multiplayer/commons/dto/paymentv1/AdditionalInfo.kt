/*
 * Gson-mapped button and total labels plus a behaviour list, kept Java Serializable.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
class AdditionalInfo : Serializable {
    @SerializedName("button_label")
    @JvmField
    var buttonLabel: String? = null

    @SerializedName("processing_button_label")
    @JvmField
    var processingButtonLabel: String? = null

    @SerializedName("total_label")
    @JvmField
    var totalLabel: String? = null
    var behaviours: MutableList<PaymentBehaviour>? = null
        private set

    companion object {
        /**
         * A fixed ID keeps serialized copies readable after compatible class changes.
         */
        private const val serialVersionUID = 2881069581922324586L
    }
}
