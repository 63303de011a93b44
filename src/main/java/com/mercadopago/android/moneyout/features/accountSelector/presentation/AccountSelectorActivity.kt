/*
 * Shows the account selector in Compose with a white status bar, rendering from the view model's
 * state flow. On first composition it sends SetDefault and then GetProfile, carrying the launching
 * intent's data Uri. Afterwards, state with errorData shows an error screen whose button goes
 * back. Otherwise it shows the selector screen, where dismissing the snackbar sends SetDefault
 * again.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.mercadopago.android.moneyout.features.accountSelector.domain.AccountSelectorEvent
import com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.AccountSelectorScreen
import com.mercadopago.android.moneyout.utils.BaseActivity
import com.mercadopago.android.moneyout.utils.error.errorScreen.ErrorScreen

class AccountSelectorActivity : BaseActivity() {

    /**
     * Built by a plain constructor call, so each activity instance, including one recreated after
     * a configuration change, gets a fresh view model.
     */
    private val viewModel by lazy { AccountSelectorViewModel() }

    companion object {
        /**
         * Sends SetDefault before GetProfile, and the Uri is null when the intent carries no data.
         */
        fun dispatchInitialEvents(activity: AccountSelectorActivity) {
            activity.viewModel.onEvent(AccountSelectorEvent.SetDefault)
            activity.viewModel.onEvent(AccountSelectorEvent.GetProfile(activity.intent?.data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).e(true)

        setContent {
            GlobalTheme {
                val state = viewModel.state.collectAsStateWithLifecycle()
                // Keyed on a constant, so the initial events go out once each time this enters
                // composition, not on every recomposition.
                LaunchedEffect(true) {
                    dispatchInitialEvents(this@AccountSelectorActivity)
                }

                // The non-null asserts below expect exception and extraData to be set whenever
                // errorData is.
                if (state.value.errorData != null) {
                    ErrorScreen(
                        screenName = AccountSelectorActivity::class.java.simpleName,
                        exception = state.value.errorData?.exception!!,
                        extraData = state.value.errorData?.extraData!!,
                        buttonAction = ScreenAction(action = { onBackPressedDispatcher.onBackPressed() })
                    )
                } else {
                    AccountSelectorScreen (
                        state = state.value,
                        onAccountSelected = { publicId ->
                            accountSelected(publicId)
                        },
                        onAddNewAccount = { navigateOnboarding() },
                        onDismissSnackBar = {
                            viewModel.onEvent(AccountSelectorEvent.SetDefault)
                        }
                    )
                }
            }
        }
    }
}
