/*
 * Holds a toolbar's title, accessibility description and color name, each possibly absent.
 */
package com.quanerex.android.nfcpushprovisioning.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ToolbarModel(
    val title: String?,
    val accessibilityDescription: String?,
    val color: String?
)
