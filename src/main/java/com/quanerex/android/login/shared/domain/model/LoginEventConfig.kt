/*
 * Pairs a login mode with the topic and event type of its finish event.
 */
package com.quanerex.android.login.shared.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoginEventConfig(
    val loginMode: LoginMode,
    val loginTopic: String,
    val eventType: String
)
