/*
 * An option menu entry, made of the image identifier shown and the Action it triggers.
 */
package com.quanerex.android.fluxclient.mvvm.state

import com.quanerex.android.fluxclient.model.entities.Action

data class OptionMenuItemState(val imageId: String, val action: Action)
