/*
 * Pairs a button's label text with the Action it triggers and a nullable uiType.
 */
package com.quanerex.android.fluxclient.mvvm.state

import com.quanerex.android.fluxclient.model.entities.Action

data class ButtonState(val action: Action, val text: String, val uiType: String? = "")
