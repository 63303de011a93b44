/*
 * Serializable payload for the enable-button event: the flag, the tag matching a card view, and a
 * UI type.
 */
package com.quanerex.android.acquisition.commons.flox.performers.enablebutton

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class EnableButtonData(
    val enable: Boolean,
    val tag: Any,
    val uiType: String
) : Serializable
