/*
 * Holds the information side of an advanced banner: title, icon, chevron, progress, colors, link,
 * animation and event data, each nullable with a null default.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.sections.bankingv2.model.StateAnimation

/**
 * The animation property is a StateAnimation typed with Progress, the same class the progress
 * property uses.
 */
@Model
data class InformationContainer(
    val accessibilityText: String? = null,
    val componentId: String? = null,
    val title: HomeAndesText? = null,
    val chevron: Chevron? = null,
    val progress: Progress? = null,
    val icon: String? = null,
    val backgroundColor: String? = null,
    val link: String? = null,
    val animation: StateAnimation<Progress>? = null,
    val eventData: Map<String, Any>? = null
)
