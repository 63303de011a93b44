/*
 * Holds a status whose text defaults to empty, with an optional icon; statusColor is private, so
 * callers cannot read it.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Status(
    val text: String = "",
    private val statusColor: String? = null,
    val statusIcon: String? = null
)
