/*
 * Turns account search results into screen updates. A ready response shows the account block, and
 * most rejection states show an inline account error whose message is looked up by key in the
 * response texts. Cap and downtime states navigate to the transfer error screen with the whole
 * response. Exceptions show a network error with a retry action, and a custom error shows its own
 * message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.google.android.gms.internal.mlkit_vision_common.L3
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CustomError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ErrorCap
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ExceptionError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotAllowedCvu
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotFound
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotSameUserCollector
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotUsdAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ProviderDowntime
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ReadyResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.SameUserCollector
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.UsdAccount

internal class ObserveSearchStatusFunction(private val receiver: SearchAccountActivity) : (SearchState) -> Unit {

    override fun invoke(p1: SearchState) {
        when (p1) {
            is ReadyResponse -> {
                // The block returned by showAccountBlock for this response is passed to L3.b.
                L3.b(receiver.showAccountBlock(p1.response, receiver))
            }
            is NotFound -> {
                // The texts lookup is cast with as String?. A missing key or a null map shows a
                // null message, while a non-string value throws ClassCastException.
                receiver.showAccountError(p1.response.texts?.get("transfer_search_account_not_found") as String?)
            }
            is SameUserCollector -> {
                // Same-user and not-same-user collector states both use the
                // identification_account_error key, so they show the same message.
                receiver.showAccountError(p1.response.texts?.get("identification_account_error") as String?)
            }
            is NotSameUserCollector -> {
                receiver.showAccountError(p1.response.texts?.get("identification_account_error") as String?)
            }

            is UsdAccount -> {
                receiver.showAccountError(p1.response.texts?.get("transfer_search_account_usd_account_error") as String?)
            }
            is NotUsdAccount -> {
                receiver.showAccountError(p1.response.texts?.get("transfer_search_account_not_usd_account_error") as String?)
            }

            is ErrorCap -> {
                // ErrorCap and ProviderDowntime are handled identically: neither shows an inline
                // error, both navigate away with the full response.
                receiver.navigateToTransferError(p1.response)
            }

            is ProviderDowntime -> {
                receiver.navigateToTransferError(p1.response)
            }

            is ExceptionError -> {
                // The retry action comes from handleSearchStatusRetry, unlike the form exception
                // path, which uses handleFormStatusRetry.
                receiver.showNetworkError(p1.exception, receiver.handleSearchStatusRetry(receiver))
            }
            is NotAllowedCvu -> {
                receiver.showAccountError(p1.response.texts?.get("transfer_search_account_not_allowed_cvu_error") as String?)
            }
            is CustomError -> {
                // CustomError carries its own message, so no texts key is looked up.
                receiver.showAccountError(p1.errorMessage)
            }
        }
    }
}
