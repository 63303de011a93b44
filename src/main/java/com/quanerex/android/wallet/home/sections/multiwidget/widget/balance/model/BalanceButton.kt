/*
 * Describes a button through its display text, accessibility text, link, chevron flag, component
 * id and a map of event data; every field defaults to null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BalanceButton(
    val text: String? = null,
    val accessibilityText: String? = null,
    val link: String? = null,
    val enabledChevron: Boolean? = null,
    val componentId: String? = null,
    val eventData: Map<String, Any>? = null
)
