/*
 * Gson-mapped download reply; every field is nullable, so a key absent from the JSON leaves its
 * field null.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class DownloadResponseApiModel(
    @SerializedName("last_update") val lastUpdate: String?,
    val contacts: List<ContactApiModel>?,
    val code: Int?,
    val status: String?
)
