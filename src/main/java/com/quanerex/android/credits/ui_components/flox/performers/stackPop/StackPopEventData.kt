/*
 * An empty serializable payload for the stack-pop event, which has no options to carry.
 */
package com.quanerex.android.credits.ui_components.flox.performers.stackPop

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
class StackPopEventData : Serializable
