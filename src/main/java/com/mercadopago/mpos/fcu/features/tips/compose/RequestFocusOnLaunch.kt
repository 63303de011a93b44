/*
 * Asks the given focus requester to take input focus on each call.
 */
package com.mercadopago.mpos.fcu.features.tips.compose

import androidx.compose.ui.focus.FocusRequester

/**
 * Moves focus to [focusRequester].
 */
internal fun requestFocusOnLaunch(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
