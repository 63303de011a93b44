/*
 * Holds the two account services the unified hub router uses; each defaults to a new instance
 * unless the caller passes its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.data

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountsService
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.search.SearchAccountApi

/**
 * Both properties are internal, so only code in the same module can read them.
 */
class UnifiedHubAccountsRouter(
    internal val searchAccountApi: SearchAccountApi = SearchAccountApi(),
    internal val transferAccountsService: TransferAccountsService = TransferAccountsService()
)
