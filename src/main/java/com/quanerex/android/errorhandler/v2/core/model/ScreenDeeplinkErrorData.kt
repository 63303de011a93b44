package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Core data model for screen deeplink errors.
 */
@Model
data class ScreenDeeplinkErrorData(
    val action: DeeplinkActionConfig?,
    val team: String? = null,
    val number: Int? = null,
    val customData: Map<String, String>? = emptyMap(),
    val requestData: DeeplinkRequestData? = null,
    val statusCode: Int? = null,
    val screen: String? = null
)
