package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Once the keyboard is visible, waits briefly and then scrolls the content to its end.
 */
private suspend fun scrollAfterKeyboardOpens(
    keyboardVisible: Boolean,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState
) {
    // Hidden keyboard: returns at once, with no delay and no scroll.
    if (!keyboardVisible) return
    delay(300L)
    // Launched in the given scope, so this function returns without waiting for the animation.
    coroutineScope.launch { scrollToEnd(scrollState) }
}
