package com.quanerex.android.mp3.sdui.components.title

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Configuration parameters for the Title component.
 *
 * Hierarchy is required and must be explicitly chosen.
 *
 * @property text Main title text.
 * @property hierarchy Main title font hierarchy (required).
 * @property secondLevel Optional second level text.
 * @property horizontalPadding Whether horizontal padding is applied; defaults to `true`.
 */
@Serializable
@Immutable
data class TitleParams(
    val text: String,
    val hierarchy: TitleHierarchy,
    val secondLevel: TitleSecondLevel? = null,
    val horizontalPadding: Boolean = true,
) {
    /**
     * The empty companion object gives TitleParams.Companion as a receiver, so extension functions
     * or factory values can be declared as TitleParams.something.
     */
    companion object
}
