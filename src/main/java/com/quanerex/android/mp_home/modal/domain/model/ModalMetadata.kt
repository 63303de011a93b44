/*
 * Carries optional identifiers tied to a modal; contentId defaults to null.
 */
package com.quanerex.android.mp_home.modal.domain.model

data class ModalMetadata(
    val realEstateId: String?,
    val publicationId: String?,
    val contentId: String? = null
)
