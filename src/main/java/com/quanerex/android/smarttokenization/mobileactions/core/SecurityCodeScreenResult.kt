package com.quanerex.android.smarttokenization.mobileactions.core

import android.content.Context
import android.content.Intent
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelEvent
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * Opens the security code screen for [config] and suspends until the screen publishes its
 * [SecurityCodeModelEvent] on the communication bus; the event carries the token result. The bus
 * is watched before the screen starts, so an early answer is not missed. The screen is named by
 * class, with the extras it reads.
 */
internal suspend fun getTokenBySecurityCodeScreenResult(
    context: Context,
    config: SecurityCodeScreenConfig
): Result<CardToken> = coroutineScope {
    val answer = async(start = CoroutineStart.UNDISPATCHED) {
        CommunicationEventBus.events.filterIsInstance<SecurityCodeModelEvent>().first()
    }
    val intent = Intent().setClassName(context, SECURITY_CODE_SCREEN).apply {
        putExtra("card_id", config.cardId)
        putExtra("flow_type", config.flowType)
        putExtra("with_hash_cvv", config.withHashCvv)
        putExtra("security_code_length", config.securityCodeLength)
        putExtra("cvv_screen_config", config.cvvScreenDesign)
        // The context need not be an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
    @Suppress("UNCHECKED_CAST")
    answer.await().resultCardToken as Result<CardToken>
}

private const val SECURITY_CODE_SCREEN =
    "com.quanerex.android.smarttokenization.mobileactions.presentation.SecurityCodeScreenActivity"
