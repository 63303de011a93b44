/*
 * Serializable empty-state parameters: size is required; illustration, title, description and
 * action default to null when omitted.
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class EmptyStateParams(
    val size: EmptyStateSize,
    val illustration: String? = null,
    val title: String? = null,
    val description: String? = null,
    val action: EmptyStateAction? = null
)
