/*
 * Wraps a single RedirectAction so it can be passed around as state.
 */
package com.quanerex.android.fluxclient.mvvm.state

import com.quanerex.android.fluxclient.model.entities.components.RedirectAction

data class RedirectState(val redirectAction: RedirectAction)
