package com.quanerex.android.flox.andes_components.andes_message

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Defines the available actions for a [AndesMessage] with support for one primary,
 * one secondary, and one link action.
 *
 * @param primary The main action of the message.
 * @param secondary The alternative action of the message.
 * @param link The linking action of the message.
 */
@Model
@StabilityInferred(parameters = 0)
data class AndesMessageActionsFlox(
    val primary: AndesMessageActionFlox? = null,
    val secondary: AndesMessageActionFlox? = null,
    val link: AndesMessageActionFlox? = null
) : Serializable
