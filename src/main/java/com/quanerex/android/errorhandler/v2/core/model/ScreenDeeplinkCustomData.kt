/*
 * Optional data for an error screen passed by a deeplink, covering request details, screen
 * configuration and two actions.
 */
package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field has a default, so any subset of entries can be given.
 */
@Model
internal data class ScreenDeeplinkCustomData(
    val team: String? = null,
    val number: Int? = null,
    val screen: String? = null,
    val customData: Map<String, String>? = emptyMap(),
    val requestData: DeeplinkRequestData? = null,
    val statusCode: Int? = null,
    val screenConfig: DeeplinkCustomScreenConfig? = null,
    val primaryAction: DeeplinkActionConfig? = null,
    val secondaryAction: DeeplinkActionConfig? = null,
)
