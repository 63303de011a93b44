/*
 * Holds the data for one custom onboarding page: image and title, an optional page-change event,
 * background colour, accessibility data and image display settings.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * When omitted, imageType falls back to IMAGE, while imageSize and isLoopAnimation stay null.
 */
@Model
data class OnboardingCustomPageModel(
    val image: String,
    val title: String,
    val pageChangeEvent: FloxEvent<*>?,
    val backgroundColor: String?,
    val accessibilityData: AccessibilityData?,
    val imageSize: ImageSize? = null,
    val imageType: ImageContainerType? = ImageContainerType.IMAGE,
    val isLoopAnimation: Boolean? = null
) : Serializable
