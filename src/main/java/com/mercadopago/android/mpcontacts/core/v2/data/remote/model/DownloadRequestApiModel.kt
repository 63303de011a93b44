/*
 * Gson request body carrying the contact ids, sent under the JSON key contact_ids.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class DownloadRequestApiModel(
    @SerializedName("contact_ids") val contactIds: List<String>
)
