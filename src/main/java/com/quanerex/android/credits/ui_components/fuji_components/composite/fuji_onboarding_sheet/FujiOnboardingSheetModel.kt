/*
 * Holds the data for one onboarding sheet: a required title and image, plus an optional subtitle,
 * header image, background color string, close-button flag and event, buttons and modifier
 * strings. Each button entry is the model that FujiOnboardingSheetButtonView renders.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetButtonModel
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetTextModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every field except title and image defaults to null, so a missing value and an explicit null
 * look the same. Java serialization also requires each non-null field's runtime value to be
 * serializable, including the FloxEvent.
 */
@Model
data class FujiOnboardingSheetModel(
    val title: OnboardingSheetTextModel,
    val subtitle: OnboardingSheetTextModel? = null,
    val image: OnboardingSheetImageModel,
    val headerImage: OnboardingSheetImageModel? = null,
    val backgroundColor: String? = null,
    val showCloseButton: Boolean? = null,
    val closeButtonEvent: FloxEvent<*>? = null,
    val buttons: List<OnboardingSheetButtonModel>? = null,
    override val modifiers: List<String>? = null
) : ComponentModel2, Serializable
