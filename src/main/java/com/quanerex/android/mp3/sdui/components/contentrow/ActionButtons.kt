/*
 * Serializable row-button variant holding primary and secondary icon actions, tagged
 * "action_buttons" when encoded polymorphically as ContentRowButtons.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("action_buttons")
data class ActionButtons(
    val primary: ContentRowButtonAction,
    val secondary: ContentRowButtonAction,
) : ContentRowButtons
