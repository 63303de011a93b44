/*
 * Serves as an Action callback that ignores every action it receives.
 */
package com.quanerex.android.credits.opensea.views.adapters

import com.quanerex.android.fluxclient.model.entities.Action

object CongratsBodyClickAction : (Action) -> Unit {
    override fun invoke(action: Action) = Unit
}
