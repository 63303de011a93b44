/*
 * Carries the execute action's URL and an optional body map whose values may be null.
 */
package com.quanerex.android.fuji.sdui.actions.execute

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

@Serializable
@Model
data class ExecuteParams(
    val url: String,
    val body: Map<String, String?>? = null,
)
