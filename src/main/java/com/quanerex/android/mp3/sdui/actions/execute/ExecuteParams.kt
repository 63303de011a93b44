/*
 * The params for the execute action: a required URL and an optional body of strings.
 */
package com.quanerex.android.mp3.sdui.actions.execute

import kotlinx.serialization.Serializable

@Serializable
internal data class ExecuteParams(
    val url: String,
    val body: Map<String, String?>? = null
)
