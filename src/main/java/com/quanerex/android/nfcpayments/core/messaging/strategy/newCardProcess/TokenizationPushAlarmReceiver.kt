/*
 * Handles an alarm broadcast whose extras carry a user id, a card type name and two flags.
 * onReceive parses them, then runs the work in a background coroutine and finishes the broadcast
 * when it ends. handleTokenizationPush reads two preferences to decide whether to dispatch the
 * push, then updates the store either way.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.storage.tokenizationPushVisibility.TokenizationCardType
import com.quanerex.android.nfcpayments.core.storage.tokenizationPushVisibility.TokenizationPushVisibility
import com.quanerex.android.nfcpayments.core.storage.tokenizationPushVisibility.TokenizationPushVisibilityStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * Receives the scheduled tokenization push alarm and shows the push for the user and card type
 * carried in the intent extras.
 *
 * Uses [goAsync] so the work runs in a coroutine and the broadcast is finished once it is done.
 */
internal class TokenizationPushAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val userId = intent.getStringExtra(EXTRA_USER_ID) ?: return
        val cardTypeName = intent.getStringExtra(EXTRA_CARD_TYPE) ?: return
        // valueOf throws on an unknown name, and runCatching turns that into null, so an
        // unrecognised card type drops the alarm silently.
        val cardType = runCatching { TokenizationCardType.valueOf(cardTypeName) }.getOrNull() ?: return
        // A missing flag counts as final; a missing single-card flag counts as false.
        val isFinal = intent.getBooleanExtra(EXTRA_IS_FINAL, true)
        val isSingleCard = intent.getBooleanExtra(EXTRA_IS_SINGLE_CARD, false)

        // The broadcast stays open after onReceive returns until finish is called.
        val pendingResult = goAsync()
        CoroutineScope(Job() + Dispatchers.Default).launch {
            try {
                handleTokenizationPush(context, userId, cardType, isFinal, isSingleCard)
            } finally {
                // Runs in finally so the broadcast is finished even if the handler throws.
                pendingResult.finish()
            }
        }
    }

    private suspend fun handleTokenizationPush(
        context: Context,
        userId: String,
        cardType: TokenizationCardType,
        isFinal: Boolean,
        isSingleCard: Boolean,
    ) {
        // The alarm may fire after another user logged in.
        if (AuthenticationInstance.userId != userId) return

        val store = TokenizationPushVisibility.storeFor(context)
        val congratsViewed = store.prefs.getBoolean("congrats_viewed_$userId", false)
        val isCardVisible = store.prefs.getBoolean(
            TokenizationPushVisibilityStore.visibilityKey(cardType, userId), true
        )

        // The push is skipped only when congrats was viewed and the card is hidden; missing keys
        // default to not viewed and visible.
        if (!congratsViewed || isCardVisible) {
            // Below API N nothing is dispatched, but the store below is still updated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TokenizationPushDispatcher(context).dispatchAsync(cardType, isFinal, isSingleCard, false)
            }
        }

        store.markCardTypeShown(userId, cardType, true)
        store.clearPending(userId, false)
    }

    /**
     * The keys onReceive reads; a missing user id or card type ends it early.
     */
    companion object {
        const val EXTRA_USER_ID = "tokenization_push_user_id"
        const val EXTRA_CARD_TYPE = "tokenization_push_card_type"
        const val EXTRA_IS_FINAL = "tokenization_push_is_final"
        const val EXTRA_IS_SINGLE_CARD = "tokenization_push_is_single_card"
    }
}
