/*
 * Request body wrapping the contacts to upload; with no rename annotation, the JSON key is the
 * property name.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.remote.model

internal data class UploadRequestApiModel(
    val contacts: List<ContactApiModel>
)
