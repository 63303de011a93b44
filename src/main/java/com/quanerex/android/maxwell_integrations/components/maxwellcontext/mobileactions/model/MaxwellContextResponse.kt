/*
 * Carries an optional screenshot string, which is null unless one is supplied.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MaxwellContextResponse(
    val screenshot: String? = null
)
