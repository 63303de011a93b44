/*
 * Empty serializable payload for the back event, which needs no fields.
 */
package com.quanerex.android.credits.ui_components.flox.performers.back

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class BackEventData : Serializable
