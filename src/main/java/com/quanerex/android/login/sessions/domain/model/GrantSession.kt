/*
 * Describes one grant session by type and name, with its distinct scopes and ordered values, all
 * serializable together.
 */
package com.quanerex.android.login.sessions.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GrantSession(
    val type: String,
    val name: String,
    val scopes: Set<String>,
    val values: List<GrantSessionValue>
) : Serializable
