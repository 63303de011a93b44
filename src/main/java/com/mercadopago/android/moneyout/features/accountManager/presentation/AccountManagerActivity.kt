/*
 * Shows a Compose account-management screen whose content follows the view model's state flow and
 * whose user actions go back to the view model as AccountsManagerEvent values. The view model is
 * built lazily, with the activity as context and handleEffect as its navigator. On first
 * composition it is initialised and asked for account data for the profile_id taken from the
 * launching intent's URI. Over the main screen it can stack an error screen, a delete-account
 * modal and a snackbar. Closing paths send SetModalData(showModal = false) through
 * sendDefaultEvent.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.mercadopago.android.moneyout.features.accountManager.di.AccountManagerViewModelModule
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerEvent
import com.mercadopago.android.moneyout.features.accountManager.presentation.composables.AccountManagerModal
import com.mercadopago.android.moneyout.utils.BaseActivity
import com.mercadopago.android.moneyout.utils.composables.snackbars.BaseSnackBar
import com.mercadopago.android.moneyout.utils.error.errorScreen.ErrorScreen

/**
 * Activity to manage accounts.
 */
class AccountManagerActivity : BaseActivity() {

    private val viewModelModule = AccountManagerViewModelModule()

    /**
     * Lazy, so the provider runs on first read inside setContent, after super.onCreate, when
     * disbursementsSdk and the activity context can be used.
     */
    val viewModel by lazy {
        viewModelModule.provideViewModel(
            context = this,
            navigator = this::handleEffect,
            sdk = disbursementsSdk
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // A white status bar with isAppearanceLightStatusBars set to true gives dark status icons
        // on a light background.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }

        setContent { GlobalTheme {
            val state by viewModel.state.collectAsStateWithLifecycle()

            val requester = remember { FocusRequester() }
            val snackBarState = remember {
                AndesSnackBarHostState()
            }
            // The constant key runs this block once while the composition lives; init is called
            // before GetAccountData, which may get a null profile id.
            LaunchedEffect(true) {
                viewModel.init()
                viewModel.onEvent(AccountsManagerEvent.GetAccountData(getProfileId()))
            }

            val snackBar = state.e
            // Keyed on state.e, so the snackbar is shown again only when that value changes to
            // another non-null value.
            LaunchedEffect(snackBar) {
                if (state.e != null) {
                    snackBarState.showSnackBar()
                }
            }

            // Children draw in order, so the error screen, modal and snackbar overlay the main
            // screen; BottomCenter puts the snackbar at the bottom. Selecting an account first
            // dismisses any snackbar, then sends UpdateSelectedAccount.
            Box(contentAlignment = Alignment.BottomCenter) {
                AccountManagerScreen(
                    state = state,
                    onDeletedAccountUpdate = ::sendDefaultEvent,
                    onDeleteBankClose = viewModel::onEvent,
                    onSelectedAccountUpdate = { account, index, isSelected, message ->
                        snackBarState.dismiss()
                        viewModel.onEvent(
                            AccountsManagerEvent.UpdateSelectedAccount(account, index, isSelected, message)
                        )
                    },
                    onSelectBank = viewModel::onEvent,
                    onUpdateAlias = viewModel::onEvent,
                )
                if (state.b != null) {
                    // Fills the whole box, and its action sends the same modal-closing event as
                    // the other close paths.
                    ErrorScreen(
                        Modifier.fillMaxSize(),
                        "AccountManagerActivity",
                        state.b?.a!!,
                        state.b?.b!!,
                        ScreenAction { sendDefaultEvent() }
                    )
                }
                // The modal is composed only when state.c and a profile id are both non-null;
                // remember keyed on the activity keeps the same callback objects across
                // recompositions.
                state.c?.let { accountToDelete ->
                    getProfileId()?.let { profileId ->
                        val onCloseModal = remember(this@AccountManagerActivity) { { sendDefaultEvent() } }
                        AccountManagerModal(
                            profileId = profileId,
                            accountToDelete = accountToDelete,
                            onDeletedAccountUpdate = onCloseModal,
                            onDeleteBankClose = viewModel::onEvent,
                            navigator = remember(this@AccountManagerActivity) {
                                { effect, data -> handleEffect(effect, data) }
                            }
                        )
                    }
                }
                state.e?.let {
                    BaseSnackBar(snackBarData = it, snackBarState = snackBarState, focusRequester = requester)
                }
            }
        } }
    }

    private fun sendDefaultEvent() {
        viewModel.onEvent(AccountsManagerEvent.SetModalData(showModal = false))
    }

    /**
     * Returns null when the intent has no data URI or the URI lacks a profile_id query parameter.
     */
    fun getProfileId(): String? {
        return intent?.data?.getQueryParameter("profile_id")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
