/*
 * Carries a status label with optional colour and icon strings; text defaults to empty rather than
 * null.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class Status(
    val text: String = "",
    val statusColor: String? = null,
    val statusIcon: String? = null
)
