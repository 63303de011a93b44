/*
 * Maps deep-link paths under the money-out handler to action objects. Each path is registered in
 * init with a factory that takes the request Uri and optional Bundle and returns a new action.
 * Registration happens once per handler instance, and each factory call builds a fresh action.
 */
package com.mercadopago.android.moneyout.commons

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.mercadopago.android.moneyout.commons.actions.CleanJourneyIdAction
import com.mercadopago.android.moneyout.commons.actions.SetMetadataAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions.AccountCheckAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions.UnifiedDashboardMP3Action
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions.UnifiedDashboardPixKeysAction

@StabilityInferred(parameters = 1)
class MoneyOutActionHandler : ActionHandler2("money-out") {

    /**
     * The factories are typed as (Uri, Bundle?) functions to fit registerAction, and each passes
     * on only what its action's constructor takes; the pix keys factory ignores both values.
     */
    private val unifiedDashboardMP3Action: (Uri, Bundle?) -> UnifiedDashboardMP3Action =
        { uri, bundle -> UnifiedDashboardMP3Action(uri, bundle) }
    private val unifiedDashboardPixKeysAction: (Uri, Bundle?) -> UnifiedDashboardPixKeysAction =
        { _, _ -> UnifiedDashboardPixKeysAction() }
    private val accountCheckAction: (Uri, Bundle?) -> AccountCheckAction =
        { uri, bundle -> AccountCheckAction(uri, bundle) }
    private val setMetadataAction: (Uri, Bundle?) -> SetMetadataAction =
        { uri, _ -> SetMetadataAction(uri) }

    /**
     * The factory fields must be declared above init because Kotlin runs property initializers and
     * init blocks in source order; placed below, they would still be null when registered.
     */
    init {
        // The journey reset factory uses no request data.
        registerAction({ CleanJourneyIdAction() }, "/journey_reset_action")
        registerAction(unifiedDashboardMP3Action, "/transfers/unified/input/mp3/prefetch")
        registerAction(unifiedDashboardPixKeysAction, "/transfers/unified/input/mp3/pix_keys")
        registerAction(accountCheckAction, "/account/check")
        registerAction(setMetadataAction, "/transfers/set-metadata")
    }
}
