/*
 * Holds a modal's title, subtitle, image and action list, parsed by Gson; strings default to empty
 * and the actions default to an empty list.
 */
package com.mercadopago.android.multiplayer.tracing.dto.refunds

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

import java.io.Serializable
import java.util.ArrayList

data class Modal(
    @SerializedName("title") val title: String? = "",
    @SerializedName("subtitle") val subtitle: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("actions") val actions: ArrayList<Actions> = arrayListOf()
) : Serializable {
    companion object {
        /**
         * Pinned so that Java-serialized modals stay compatible across builds.
         */
        private const val serialVersionUID = 7152872069155158784L
    }
}
