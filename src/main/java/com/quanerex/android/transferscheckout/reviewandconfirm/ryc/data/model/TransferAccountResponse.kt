/*
 * Describes a transfer destination account as Gson reads it from JSON, with each property bound to
 * a snake_case key through @SerializedName. Owner and Identification are nested types, giving the
 * account holder's name, optional email and identification type, number and display number.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class TransferAccountResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("owner") val owner: Owner?,
    @SerializedName("bank_id") val bankId: String?,
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("agency") val agency: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("type_name") val typeName: String?,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("additional_info") val additionalInfo: Any? = null,
    @SerializedName("concept") val concept: String? = null
) {
    /**
     * Owner refers to Identification as a sibling type nested in TransferAccountResponse.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Owner(
        @SerializedName("name") val name: String?,
        @SerializedName("identification") val identification: Identification?,
        @SerializedName("email") val email: String? = null
    )
    /**
     * The identification number is stored twice, as number and displayNumber.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class Identification(
        @SerializedName("type") val type: String?,
        @SerializedName("number") val number: String?,
        @SerializedName("display_number") val displayNumber: String?
    )
}
