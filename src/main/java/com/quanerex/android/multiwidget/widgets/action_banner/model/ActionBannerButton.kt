/*
 * Holds the data for an action banner's button, which ActionBannerResponse carries as its optional
 * button field.
 */
package com.quanerex.android.multiwidget.widgets.action_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, so any of them may be missing.
 */
@Model
data class ActionBannerButton(
    val componentId: String? = null,
    val title: String? = null,
    val link: String? = null,
    val hierarchy: String? = null,
    val eventData : Map<String, Any>? = null
)
