/*
 * Bundles a list of pill items with their animation, corner radius, content padding, optional
 * width and accessibility text.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.pill

import com.quanerex.android.mp3.components.cross.FujiRadiusToken

/**
 * hasAccessibleMode defaults to false but can also be null.
 */
internal data class RotationPillContainer(
    val animation: PillAnimation,
    val cornerRadius: FujiRadiusToken,
    val items: List<PillItem>,
    val accessibilityText: String?,
    val hasAccessibleMode: Boolean? = false,
    val contentPadding: ContentPadding,
    val width: Int? = null,
)
