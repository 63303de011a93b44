/*
 * Gson-mapped news reply with the same fields as the download reply; last_update binds to
 * lastUpdate, and absent keys stay null.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class NewsResponseApiModel(
    @SerializedName("last_update") val lastUpdate: String?,
    val contacts: List<ContactApiModel>?,
    val code: Int?,
    val status: String?
)
