/*
 * Pairs a link's display text with the Action it carries.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.fluxclient.model.entities.Action

sealed class LinkTextState {
    class DrawText(val text: String, val action: Action): LinkTextState()
}
