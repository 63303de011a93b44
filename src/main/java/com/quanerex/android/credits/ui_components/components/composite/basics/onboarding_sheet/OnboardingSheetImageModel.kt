package com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

/**
 * Model representing the image section of the Onboarding Sheet component.
 *
 * @property imageId The ID of the image resource to display.
 * @property imageSize Defines the image size.
 * @property withPadding Whether the image should have padding.
 * @property backgroundColor Defines the background color of the image container.
 * @property type Defines the image type.
 * @property contentMode Defines the content mode for image rendering.
 * @property isLoopAnimation Whether the animation should loop.
 * @property preserveAspectRatio Whether to preserve the image aspect ratio.
 */
@Model
data class OnboardingSheetImageModel(
    val imageId: String,
    val imageSize: String? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null,
    val type: String? = null,
    val contentMode: String? = null,
    val isLoopAnimation: Boolean? = null,
    val preserveAspectRatio: Boolean? = null
) : ComponentModel2, Serializable {

    /**
     * Always returns an empty list, never null. Having no backing field, it is left out of equals,
     * hashCode, copy and the serialized state.
     */
    override val modifiers: List<String>?
        get() = emptyList()
}
