/*
 * Describes an experiment assignment. The mapper reads name, variant and eligible, and metadata
 * defaults to an empty map.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExperimentResponse(
    val name: String,
    val variant: String,
    val eligible: Boolean,
    val metadata: Map<String, String> = emptyMap()
)
