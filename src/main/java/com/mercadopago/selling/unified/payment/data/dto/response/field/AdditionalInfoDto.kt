/*
 * Holds the extra fields Gson reads from a payment response's additional info object; every field
 * is nullable, so a missing key becomes null.
 */
package com.mercadopago.selling.unified.payment.data.dto.response.field

import com.google.gson.annotations.SerializedName

internal data class AdditionalInfoDto(
    @SerializedName("available_balance") val availableBalance: Long?,
    @SerializedName("icc_related_data") val iccRelatedData: String?,
    @SerializedName("iso_response_code") val isoResponseCode: String?,
    @SerializedName("nsu_processadora") val nsuProcessadora: String?,
)
