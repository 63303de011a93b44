/*
 * Serializable link from an intent extra key to the hidden brick id that receives its value.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DeepLinkResultBrick(val hiddenBrickId: String, val dataKey: String) : Serializable
