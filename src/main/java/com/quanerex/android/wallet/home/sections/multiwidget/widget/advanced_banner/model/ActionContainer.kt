/*
 * Holds the action side of an advanced banner: accessibility text, component id, title, button,
 * colors, link and event data. Every property is nullable and defaults to null, so any subset can
 * be set.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.sections.commons.domain.Button

@Model
data class ActionContainer(
    val accessibilityText: String? = null,
    val componentId: String? = null,
    val title: HomeAndesText? = null,
    val button: Button? = null,
    val backgroundColor: String? = null,
    val link: String? = null,
    val eventData: Map<String, Any>? = null,
    val borderColor: String? = null
)
