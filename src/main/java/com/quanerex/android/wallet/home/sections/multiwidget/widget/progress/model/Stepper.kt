/*
 * Step bar settings; the view uses 15 steps when totalSteps is missing or outside 2..20, step 0
 * when currentStep is missing or outside 0..total, and small size for any size but "large".
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.progress.model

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
