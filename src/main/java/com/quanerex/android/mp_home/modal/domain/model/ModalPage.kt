/*
 * Describes one modal page with an optional title, content and header.
 */
package com.quanerex.android.mp_home.modal.domain.model

import com.quanerex.android.mp3.components.modal.FujiModalPageContentType

data class ModalPage(
    val title: String?,
    val contentType: FujiModalPageContentType?,
    val header: ModalHeader?,
)
