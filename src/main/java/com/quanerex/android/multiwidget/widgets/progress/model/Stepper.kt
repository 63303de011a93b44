/*
 * Holds stepper settings; ProgressWidgetView swaps out-of-range counts for defaults and treats any
 * size but "large" as small.
 */
package com.quanerex.android.multiwidget.widgets.progress.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Stepper(
    val totalSteps: Int?,
    val currentStep: Int?,
    val size: String? = null,
    val split: Boolean? = null,
    val totalStepsColor: String? = null,
    val currentStepColor: String? = null
)
