/*
 * Holds a nullable action and three required string identifiers: contentId, publicationId and
 * realestateId.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalEventRequestBody(
    val action: String?,
    val contentId: String,
    val publicationId: String,
    val realestateId: String,
)
