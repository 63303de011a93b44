package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Congrats data model.
 *
 * @param status status.
 * @param header header.
 * @param footer footer.
 * @param backgroundColor background color.
 * @param closeEvent close event.
 */
@Model
data class CongratsModel(
    val status: CongratsStatus,
    val header: CongratsHeaderModel,
    val footer: CongratsFooterModel,
    val backgroundColor: String? = null,
    val closeEvent: (() -> Unit)? = null
) : Serializable
