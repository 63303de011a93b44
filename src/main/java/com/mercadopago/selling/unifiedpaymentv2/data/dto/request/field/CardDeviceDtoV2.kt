/*
 * Gson-mapped device details sent with card data: connection type, SIM carrier, firmware and
 * kernel versions, each a nullable String.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field

import com.google.gson.annotations.SerializedName

data class CardDeviceDtoV2(
    @SerializedName("connection_type")
    val connectionType: String?,
    @SerializedName("sim_carrier")
    val simCarrier: String?,
    @SerializedName("firmware_version")
    val firmwareVersion: String?,
    @SerializedName("kernel_version")
    val kernelVersion: String?
)
