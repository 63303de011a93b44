/*
 * Describes one entry of XSellModel.sections, with background, deeplink, dismiss data, content and
 * event data.
 */
package com.quanerex.android.mp_home.sections.xsell.domain

/**
 * dismissContent has no default, while dismiss and content default to null.
 */
data class XSellItemModel(
    val id: String?,
    val background: BackgroundModel2?,
    val deeplink: String?,
    val dismissContent: Boolean,
    val dismiss: DismissContentModel? = null,
    val content: XSellContentModel? = null,
    val eventData: Map<String, Any?>?,
    val accessibilityText: String?
)
