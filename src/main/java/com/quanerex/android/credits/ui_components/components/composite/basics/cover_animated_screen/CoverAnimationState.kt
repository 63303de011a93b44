/*
 * Pairs one zoom type with one fade type to describe where a cover animation starts; either part
 * can be NONE.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class CoverAnimationState(
    val zoomType: CoverZoomAnimationType,
    val fadeType: CoverFadeAnimationType
): Serializable
