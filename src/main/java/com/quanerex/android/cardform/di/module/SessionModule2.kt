/*
 * Defers building the session object. The constructor arguments go to ComposeActionInvoker, which
 * runs only when sessionLazy is first read, and its result is cached.
 */
package com.quanerex.android.cardform.di.module

import android.content.Context
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.quanerex.android.cardform.tracks.CardFormTracker

internal class SessionModule2(context: Context, sessionId: String, flowId: String, withdrawAmount: String?, tracker: CardFormTracker) {
    val sessionLazy: Lazy<Any?> = lazy(ComposeActionInvoker(context, sessionId, flowId, withdrawAmount, tracker, 2))
}
