package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Holds data for onboarding custom page.
 *
 * @param image Holds the vector/image resources.
 * @param title Holds the title.
 * @param pageChangeEvent Holds the event that must be executed when the onboarding
 * page is opened.
 * @param backgroundColor Holds the background color.
 * @param accessibilityData Holds the value that can be displayed through screen readers.
 * @param imageSize Holds the value of image size.
 * @param imageType Holds the value of image that should show [ImageContainerType].
 * @param isLoopAnimation Holds the flag to indicate if the animation is loop.
 */
@Model
data class OnboardingCustomPageDTO(
    val image: String,
    val title: String,
    val pageChangeEvent: FloxEvent<*>?,
    val backgroundColor: String?,
    val accessibilityData: AccessibilityData?,
    val imageSize: String? = null,
    val imageType: String? = ImageContainerType.IMAGE.toString(),
    val isLoopAnimation: Boolean? = null
) : Serializable
