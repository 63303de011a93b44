/*
 * Describes the JSON of a transfer account for Gson. The annotations map snake_case keys onto the
 * properties, and the payload nests owner, then identification. Every property is nullable, so a
 * key that is missing or null reads as null.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming these classes, so Gson's reflection still finds
 * the fields.
 */
@Keep
data class TransferAccountResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("owner")
    val owner: Owner?,
    @SerializedName("bank_id")
    val bankId: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("agency")
    val agency: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("type_id")
    val typeId: String?,
    @SerializedName("type_name")
    val typeName: String?,
    @SerializedName("reference")
    val reference: String? = null,
    @SerializedName("additional_info")
    val additionalInfo: Any? = null,
    @SerializedName("concept")
    val concept: String? = null,
) {

    @Keep
    data class Owner(
        @SerializedName("name")
        val name: String?,
        @SerializedName("identification")
        val identification: Identification?,
        @SerializedName("email")
        val email: String? = null
    )

    /**
     * An identification carries both the raw number and a separate display_number string.
     */
    @Keep
    data class Identification(
        @SerializedName("type")
        val type: String?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("display_number")
        val displayNumber: String?
    )
}
