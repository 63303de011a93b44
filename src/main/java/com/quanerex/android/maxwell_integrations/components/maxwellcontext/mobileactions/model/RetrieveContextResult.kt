/*
 * Describes a context retrieval outcome: success flag, optional screenshot data, optional
 * timestamp, and optional error message.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RetrieveContextResult(
    private val success: Boolean,
    private val screenshotData: ScreenshotData?,
    private val timestamp: Long?,
    private val error: String?
)
