package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetModel
import java.io.Serializable

/**
 * Handles data for onboarding sheet.
 *
 * @param model Holds the Model.
 */
@Model
data class OnboardingSheetDTO(val model: OnboardingSheetModel) : Serializable
