/*
 * Serializable event payload that carries only the brick id rendered by the congrats present
 * performer.
 */
package com.quanerex.android.credit_card.upgrade.components.performers.congratsPresent

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
internal data class CongratsPresentEventData(val brickId: String) : Serializable
