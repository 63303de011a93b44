/*
 * Serializable button row decoded under the "simple_action" tag, pairing a simple primary button
 * with an action secondary button; both are required, since neither has a default.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("simple_action")
data class SimpleActionContentRow(
    val primary: ContentRowButtonSimple,
    val secondary: ContentRowButtonAction
) : ContentRowButtons {
    override fun toString(): String = "SimpleAction(primary=$primary, secondary=$secondary)"

    companion object
}
