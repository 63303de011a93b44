/*
 * Maps each SearchState from the account search onto SearchAccountActivity. A found account is
 * rendered. Most rejection states show an error on the account field, using a message looked up by
 * key in the response's texts map. The two transfer failure states disable Continue and open an
 * error screen. A network error goes to the activity with a retry of the search. Texts are cast to
 * String?, so a missing key or a null map gives a null message, while a non-String value throws
 * ClassCastException. Unknown subtypes throw NoWhenBranchMatchedException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.AccountFound
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuNotAllowedError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.IdentificationAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.IdentificationError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.NotUsdAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.SearchAccountNotFound
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.SearchFormState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.SearchMessage
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.TransferError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.TransferFailure
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.UsdAccountError
import com.mercadopago.android.moneyout.proxy.DeeplinkNotFoundActivity

/** Handles the search states observed by [SearchAccountActivity]. */
internal class SearchStatusObserver(private val receiver: SearchAccountActivity) : (SearchState) -> Unit {

    override fun invoke(state: SearchState) {
        when (state) {
            is AccountFound -> {
                val response = state.response
                h3.b { receiver.renderAccount(response) }
            }
            is SearchAccountNotFound -> receiver.showAccountError(
                state.response.texts?.get("transfer_search_account_not_found") as String?
            )
            is IdentificationAccountError -> receiver.showAccountError(
                state.response.texts?.get("identification_account_error") as String?
            )
            is IdentificationError -> receiver.showAccountError(
                state.response.texts?.get("identification_account_error") as String?
            )
            is UsdAccountError -> receiver.showAccountError(
                state.response.texts?.get("transfer_search_account_usd_account_error") as String?
            )
            is NotUsdAccountError -> receiver.showAccountError(
                state.response.texts?.get("transfer_search_account_not_usd_account_error") as String?
            )
            is TransferError -> {
                // Continue is disabled before the error screen opens; among these observers, only
                // a later FieldEnabled state turns it back on.
                receiver.getBinding().continueButton.isEnabled = false
                val intent = Intent(receiver, DeeplinkNotFoundActivity::class.java)
                intent.putExtra("deleted_screen_name", "TransferErrorActivity")
                receiver.startActivity(intent)
            }
            is TransferFailure -> {
                // This is handled exactly like TransferError, with the same screen name in the
                // extra.
                receiver.getBinding().continueButton.isEnabled = false
                val intent = Intent(receiver, DeeplinkNotFoundActivity::class.java)
                intent.putExtra("deleted_screen_name", "TransferErrorActivity")
                receiver.startActivity(intent)
            }
            is SearchFormState -> receiver.handleNetworkError(state.error) { receiver.retrySearch() }
            is CvuNotAllowedError -> receiver.showAccountError(
                state.response.texts?.get("transfer_search_account_not_allowed_cvu_error") as String?
            )
            is SearchMessage -> receiver.showAccountError(state.message)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
