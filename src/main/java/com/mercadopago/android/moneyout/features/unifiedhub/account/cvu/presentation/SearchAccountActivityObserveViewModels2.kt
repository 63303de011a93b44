/*
 * Routes each FormState that SearchAccountActivity observes into UI work on that activity.
 * ConfigurationLoaded fills the title, button, account field and scanner from the configuration.
 * DeeplinkRedirect opens the target through the activity's accountResultLauncher. FormNetworkError
 * hands the error to the activity with a retry that reloads the configuration. Every branch
 * reaches views only through receiver.getBinding(), so the binding must exist before the first
 * state arrives, and any other FormState subtype throws NoWhenBranchMatchedException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.digital_accounts_components.utils.TextWatcherAdapter
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.DeeplinkUtils
import com.mercadopago.android.moneyout.features.accountSelector.di.AccountConfirmCompletionHandler
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ConfigurationLoaded
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.DeeplinkRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FormNetworkError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FormState
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.AccountConfirmItem
import com.mercadopago.android.moneyout.proxy.DeeplinkNotFoundActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async

/** Handles the form states observed by [SearchAccountActivity]. */
internal class FormStatusObserver(private val receiver: SearchAccountActivity) : (FormState) -> Unit {

    override fun invoke(state: FormState) {
        when (state) {
            is ConfigurationLoaded -> {
                // Every text lookup is null-safe, so a null configuration leaves the title, button
                // text and placeholder null instead of failing.
                val configuration = state.configuration
                val binding = receiver.getBinding()
                val title = configuration?.texts?.title
                val buttonText = configuration?.texts?.buttonText
                binding.title.text = title
                binding.continueButton.text = buttonText
                val accountField = binding.accountField
                accountField.placeholder = configuration?.texts?.placeholder
                accountField.state = AndesTextfieldState.IDLE
                // A new watcher is installed on each configuration load, built from the activity
                // and the selector 1; what that selector means lives in
                // SearchAccountActivityCallback.
                accountField.textWatcher = TextWatcherAdapter(SearchAccountActivityCallback(receiver, 1))
                // Only the first field's scanner is used; with no fields or no scanner, the setup
                // is skipped and the activity keeps whatever formScanner it already held.
                val formScanner = configuration?.fields?.getOrNull(0)?.formScanner
                if (formScanner != null) {
                    receiver.formScanner = formScanner
                    receiver.setScannerConfiguration(formScanner)
                }
                // The keyboard and focus go to the account field only while the scanner is hidden.
                if (!receiver.isScannerVisible) {
                    receiver.showKeyboard()
                    receiver.getBinding().accountField.requestFocus()
                }
            }
            is DeeplinkRedirect -> {
                val uri = Uri.parse(state.deeplink)
                // The presence of usd_accounts picks the branch: a deeplink carrying
                // usd_accounts=… takes the parse-and-confirm path, and any other deeplink is
                // launched as it is.
                val usdAccounts = uri.getQueryParameter("usd_accounts")
                val launcher = receiver.accountResultLauncher
                if (usdAccounts != null) {
                    val viewModel = receiver.getViewModel()
                    val ref = Ref.ObjectRef<AccountConfirmItem?>()
                    // The parsed item reaches this method only through ref, which the completion
                    // handler fills; when ref.element is still null at the check below, nothing is
                    // launched, tracked or finished.
                    val deferred = viewModel.viewModelScope.async {
                        viewModel.parseAccountConfirmItem(usdAccounts)
                    }
                    // The completion handler stores the parsed item in ref.element.
                    deferred.invokeOnCompletion(AccountConfirmCompletionHandler(viewModel, deferred, ref))
                    val item = ref.element
                    if (item != null) {
                        val intent = Intent(receiver, DeeplinkNotFoundActivity::class.java)
                        intent.putExtra("deleted_screen_name", "ConfirmAccountActivity")
                        launcher.launch(intent, null)
                        receiver.overridePendingTransition(R.anim.moneyout_slide_in_right, R.anim.moneyout_slide_out_left)
                        // The account id comes from the first account's navigation deeplink; a
                        // missing deeplink parses as an empty URI, so the id falls back to
                        // "undefined" in the tracked event.
                        val deeplink = item.accountsInformation?.accounts?.firstOrNull()?.navigation?.deeplink ?: ""
                        val accountId = Uri.parse(deeplink).getQueryParameter("accountId") ?: "undefined"
                        receiver.getViewModel().trackEvent(accountId, "account_id", null, "usd_mep")
                        receiver.getViewModel().modeType.l(ModeType.MLA_TRANSFER_HUB_USD_MEP)
                        receiver.finish()
                    }
                } else {
                    // Host and path are joined without scheme or query, e.g. a deeplink with host
                    // da-components and path /modal/full yields da-components/modal/full, the only
                    // target that also closes this screen.
                    val hostAndPath = "${uri.host}${uri.path}"
                    launcher.launch(DeeplinkUtils.createIntent(receiver, state.deeplink), null)
                    if (hostAndPath == "da-components/modal/full") {
                        receiver.finish()
                    }
                }
            }
            is FormNetworkError -> receiver.handleNetworkError(state.error) { receiver.reloadConfiguration() }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
