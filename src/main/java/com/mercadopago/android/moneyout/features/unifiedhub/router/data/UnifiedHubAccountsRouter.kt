/*
 * Holds a search-account API and a transfer-accounts service, each created with its no-argument
 * constructor unless the caller passes one in; the class declares no members of its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.data

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountsService
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.search.SearchAccountApi

internal class UnifiedHubAccountsRouter(
    private val searchAccountApi: SearchAccountApi = SearchAccountApi(),
    private val transferAccountsService: TransferAccountsService = TransferAccountsService()
)
