/*
 * Describes the point_of_interaction object with the device's type, serial number, firmware and
 * kernel versions, all of them non-null Strings.
 */
package com.mercadopago.selling.unified.payment.data.dto.request.field

import com.google.gson.annotations.SerializedName

data class PointOfInteractionDto(
    @SerializedName("type") val type: String,
    @SerializedName("serial_number") val serialNumber: String,
    @SerializedName("firmware_version") val firmwareVersion: String,
    @SerializedName("kernel_version") val kernelVersion: String
)
