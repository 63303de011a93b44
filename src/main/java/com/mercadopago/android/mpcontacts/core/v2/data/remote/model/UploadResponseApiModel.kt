/*
 * Upload reply whose nullable code, status and contacts bind to JSON keys matching their property
 * names.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.model

internal data class UploadResponseApiModel(
    val code: Int?,
    val status: String?,
    val contacts: List<ContactApiModel>?
)
