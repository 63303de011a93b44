/*
 * Request body listing ignite initiative names, serialized by Gson as ignite_initiatives, whose
 * text form ToStringAppender builds from a fixed prefix, suffix and the list.
 */
package com.mercadopago.android.isp.point.commons.data.model.preinit

import com.google.gson.annotations.SerializedName

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender

data class PreInitRequest(
    @SerializedName("ignite_initiatives") val igniteInitiatives: List<String>
) {

    override fun toString(): String = ToStringAppender.concatWithList(
        "PreInitRequest(igniteInitiatives=",
        ")",
        igniteInitiatives
    )
}
