/*
 * Drives a transfer dashboard screen from coroutines launched in presenterScope. It fetches the
 * dashboard for a flow_id read from the launching intent, loads accounts while the flagged view is
 * shown, and deletes an account or toggles its favourite flag. Load failures lead to an error
 * screen whose retry callback runs a load again. Delete and favourite failures reload the accounts
 * instead. Each action runs in its own coroutine, so calls do not wait for one another.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.presenter

import android.view.View
import com.quanerex.android.uicomponents.mvp.BasePresenter
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDashboardActivity
import kotlinx.coroutines.launch
import org.apache.commons.lang3.exception.ExceptionUtils

class TransferDashboardPresenter : BasePresenter<TransferDashboardActivity>() {

    fun getTransferMethods() {
        presenterScope.launch {
            try {
                // flow_id is read from the query of the intent's data URI. If the view, intent or
                // data is null, it stays null and is still passed to the fetch.
                val flowId = view?.intent?.data?.getQueryParameter("flow_id")
                val apiResponse = transferMethodsRepository.fetchTransferDashboard(flowId)
                handleDashboardResponse(apiResponse)
            } catch (e: Exception) {
                // Any exception from the fetch or from handleDashboardResponse lands here. The
                // stack trace text and the presenter's toString go to the error screen, and its
                // retry calls getTransferMethods again.
                val stackTrace: String = ExceptionUtils.getStackTrace(e)
                this@TransferDashboardPresenter.view?.showErrorScreen(
                    this@TransferDashboardPresenter.toString(),
                    stackTrace) { getTransferMethods() }
            }
        }
    }

    private fun getAccounts() {
        presenterScope.launch {
            try {
                // flagged is made visible before the fetch and hidden only on failure, so after a
                // successful load it stays visible.
                view?.binding?.flagged?.visibility = View.VISIBLE
                val accounts = dashboardState.fetchAccounts()
                showAccounts(accounts)
            } catch (ex : Exception) {
                view?.binding?.flagged?.visibility = View.GONE
            }
        }
    }

    @Suppress("MoveLambdaOutsideParentheses")
    fun loadAccounts() {
        presenterScope.launch {
            try {
                (view as? TransferDashboardActivity)?.binding?.flagged?.visibility = View.VISIBLE
                // with(accountsMapper) makes getWithdrawMethods resolve against accountsMapper.
                with(accountsMapper) {
                    showAccounts(
                        getWithdrawMethods(
                            (view as? TransferDashboardActivity)?.intent?.getStringExtra("flow_id")
                        ))
                }
            } catch (ex : Exception) {
                (view as? TransferDashboardActivity)?.binding?.flagged?.visibility = View.GONE
                (view as? TransferDashboardActivity)?.showErrorScreen(
                    this@TransferDashboardPresenter.toString(),
                    ExceptionUtils.getStackTrace(ex)) { getAccounts() }
            }
        }
    }

    fun onAccountDeleted(account: AccountDto) {
        presenterScope.launch {

            // Tracking runs only when tracker is non-null, and before the delete, so the event is
            // sent even if the delete then fails.
            if (tracker != null) {
                TrackingUtils.trackView4(
                    path = "/money_out/transfers/home/account_deleted",
                    data =  hashMapOf("type" to account.type)
                )
            }

            try {
                // A snackbar appears only when the response, its result_message text and its
                // status are all non-null. refreshTabs runs whether or not it appears.
                dashboardState.deleteAccount2(account.recentId).also { response ->
                    response?.texts?.get("result_message")?.let { message2 ->
                        response.status?.let { status -> showSnackbar(status, message2) }
                    }
                }
                refreshTabs()
            } catch (ex : Exception) {
                // If the delete or refreshTabs throws, the accounts are loaded again.
                loadAccounts()
            }
        }
    }

    fun onAccountFavoriteSelected(account: AccountDto) {
        presenterScope.launch {
            // The tracked path depends on the current state: a non-favourite account sends
            // account_mark_favorite, and a favourite one sends account_unmark_favorite.
            if (!account.isFavourite) {
                if (tracker != null) {
                    TrackingUtils.trackView4(
                        path = "/money_out/transfers/home/account_mark_favorite",
                        data = hashMapOf(
                            "type" to account.type
                        )
                    )
                }
            } else {
                if (tracker != null) {
                    TrackingUtils.trackView4(
                        path = "/money_out/transfers/home/account_unmark_favorite",
                        data = hashMapOf(
                            "type" to account.type
                        )
                    )
                }
            }

            try {
                // The negated flag is sent, so an account with isFavourite true is updated to
                // false, and one with false is updated to true.
                dashboardState.updateFavourite(account.recentId, !account.isFavourite).also { response ->
                    response?.texts?.get("result_message")?.let { message ->
                        response.status?.let { status -> showSnackbar(status, message) }
                    }
                }
                refreshTabs()
            } catch (e: Exception) {
                loadAccounts()
            }
        }
    }

}
