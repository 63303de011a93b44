/*
 * Describes an onboarding sheet as serializable data: a required title and image, plus an optional
 * subtitle, header image, background color, close button, events and buttons.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only title and image lack defaults; every other field defaults to null, so callers must handle
 * null before using them.
 */
@Model
data class OnboardingSheetModel(
    val title: OnboardingSheetTextModel,
    val subtitle: OnboardingSheetTextModel? = null,
    val image: OnboardingSheetImageModel,
    val headerImage: OnboardingSheetImageModel? = null,
    val backgroundColor: String? = null,
    val showCloseButton: Boolean? = null,
    val closeButtonEvent: FloxEvent<*>? = null,
    val onOpenEvent: FloxEvent<*>? = null,
    val buttons: List<OnboardingSheetButtonModel>? = null,
    val theme: String? = null,
    override val modifiers: List<String>? = null,
) : ComponentModel, Serializable
