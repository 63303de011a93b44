package com.quanerex.android.smarttokenization.mobileactions.core

import android.content.Context
import android.content.Intent
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.smarttokenization.communication.internal.SecurityCodeModelFlow
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.SecurityCodeScreenActivity
import kotlinx.coroutines.flow.first

/**
 * Gets the result of the SecurityCode screen [Result] in a single call
 *
 * @param context The [Context] from which the Activity is launched.
 * @param securityCodeScreenConfig The [SecurityCodeScreenConfig] providing configuration for the CVV screen.
 */
internal suspend inline fun getSecurityCodeScreenTokenResult(
    context: Context,
    securityCodeScreenConfig: SecurityCodeScreenConfig
): Result<CardToken> {
    // When the forced migration flag is set, the presentation.ui screen is used and builds its own
    // intent. Otherwise the presentation screen receives the config as separate extras.
    val intent =
        if (MigrationAssistantStateHolder.forced) {
            SecurityCodeScreenActivity.createIntent(context, securityCodeScreenConfig, false)
        } else {
            Intent(
                context,
                com.quanerex.android.smarttokenization.mobileactions.presentation.SecurityCodeScreenActivity::class.java
            ).apply {
                // These keys must match the ones the receiving screen reads, because a renamed key
                // just arrives as missing.
                putExtra("card_id", securityCodeScreenConfig.cardId)
                putExtra("flow_type", securityCodeScreenConfig.flowType)
                putExtra("with_hash_cvv", securityCodeScreenConfig.withHashCvv)
                putExtra("security_code_length", securityCodeScreenConfig.securityCodeLength)
                putExtra("cvv_screen_config", securityCodeScreenConfig.cvvScreenDesign)
            }
        }
            .apply {
                // Both branches need this flag because context need not be an Activity. Starting
                // an activity from a non-Activity context without it throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

    // Launch the Activity
    context.startActivity(intent)

    // Wait for the result flow and return the token
    return SecurityCodeModelFlow(CommunicationEventBus.events).first().resultCardToken
}
