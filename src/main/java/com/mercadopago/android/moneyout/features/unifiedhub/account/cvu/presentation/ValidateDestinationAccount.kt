/*
 * Starts destination account validation only for a non-null value: it sets the opened load status,
 * stores the value in the transaction data, then a remote feature flag chooses between the
 * transfer-init component and the direct recipient search.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountOpened

internal suspend fun SearchAccountViewModel.validateDestinationAccount(
    value: String?,
    actionClient: ActionClient,
) {
    if (value != null) {
        setLoadStatus(CvuAccountOpened)
        transactionDataManager.value = value
        if (FeatureFlagChecker.isFeatureEnabled("is_search_account_tic_enabled_android", false)) {
            executeTransferInitComponent(value, actionClient)
        } else {
            searchRecipientAccount(value)
        }
    }
}
