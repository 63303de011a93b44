/*
 * Serializable event payload that holds one brick id string.
 */
package com.quanerex.android.creditcard.overlimit.components.performers.closeModal

import java.io.Serializable

data class CloseModalEventData(
    val brickId: String
): Serializable
