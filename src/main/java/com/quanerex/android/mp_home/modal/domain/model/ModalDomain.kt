/*
 * Bundles everything one modal needs: layout style, pages, optional buttons, text link and extra
 * data.
 */
package com.quanerex.android.mp_home.modal.domain.model

/**
 * Defaults are dismissible true, no metadata and an empty insertion-ordered eventData map.
 */
data class ModalDomain(
    val layoutStyle: ModalLayoutStyle,
    val pages: List<ModalPage>,
    val primaryButton: ModalButton?,
    val secondaryButton: ModalButton?,
    val textAction: ModalTextLink?,
    val dismissible: Boolean = true,
    val metadata: ModalMetadata? = null,
    val eventData: Map<String, Any?> = linkedMapOf(),
)
