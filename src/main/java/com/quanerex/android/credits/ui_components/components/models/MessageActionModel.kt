/*
 * Pairs a message action's required label with the no-argument callback it triggers.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MessageActionModel(val label: String, val event: () -> Unit) : Serializable
