/*
 * Holds a capture outcome: whether a screenshot was captured, its optional data, and optional
 * error text.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CaptureContextResult(
    private val screenshotCaptured: Boolean,
    private val screenshotData: ScreenshotData?,
    private val error: String?
)
