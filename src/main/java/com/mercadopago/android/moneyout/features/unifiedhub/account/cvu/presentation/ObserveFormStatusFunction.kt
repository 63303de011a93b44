/*
 * Applies form-level states to the search screen. A ready configuration fills in the texts and
 * text watcher, stores the first field's scanner settings, and focuses the field. A redirect
 * either opens account confirmation, when the deeplink carries usd_accounts, or launches the
 * deeplink directly. An exception state shows a network error with a retry action. Every screen
 * change goes through the activity's resultLauncher.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.Intent
import android.net.Uri
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ExceptionErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.FormState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.ReadyConfiguration
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.ConfirmAccountActivity

internal class ObserveFormStatusFunction(private val receiver: SearchAccountActivity) : (FormState) -> Unit {

    override fun invoke(p1: FormState) {
        when (p1) {
            is ReadyConfiguration -> {
                val configuration = p1.cvuAccountConfiguration
                receiver.binding.apply {
                    // Every text is read through safe calls, so a null configuration or texts
                    // object sets null title, button text and placeholder instead of throwing.
                    screenTitle.text = configuration?.texts?.label
                    continueButton.text = configuration?.texts?.continueButton
                    accountField.apply {
                        this.placeholder = configuration?.texts?.placeholder
                        state = AndesTextfieldState.IDLE
                        // A new watcher is installed on each ready state. It forwards text changes
                        // to a SearchAccountResultHandler built from the activity and the value 1.
                        setTextWatcher(
                            TextChangedWatcher(
                                SearchAccountResultHandler(
                                    receiver,
                                    1
                                )
                            )
                        )
                    }
                }

                // Only the first field's scanner is used. With an empty field list, or no scanner
                // on the first field, both formScanner and the scanner setup are left untouched.
                configuration?.fields?.getOrNull(0)?.formScanner?.let {
                    receiver.formScanner = it
                    receiver.setScannerConfiguration(it)
                }

                // The keyboard is shown and focus is requested only while focusRequested is false.
                // Nothing here sets that flag.
                if (!receiver.focusRequested) {
                    showKeyboard(receiver)
                    receiver.binding.accountField.requestFocus()
                }
            }
            is Redirect -> {
                val deeplink = p1.deeplink
                val parsedDeeplink = Uri.parse(deeplink)
                val accountId = parsedDeeplink.getQueryParameter("usd_accounts")

                // USD account deeplinks open the confirmation screen; any other deeplink is launched as is
                if (accountId != null) {

                    // If the view model returns no display data, the let block is skipped: no
                    // screen opens, nothing is saved and the activity stays open.
                    val accountDisplayData = receiver.viewModel.getAccountConfirmItemData(accountId)

                    accountDisplayData?.let {
                        val intent = Intent(receiver, (ConfirmAccountActivity::class.java)).apply {
                            putExtra("accounts_profile", accountDisplayData)
                        }
                        receiver.resultLauncher.launch(intent, null)
                        receiver.overridePendingTransition(R.anim.moneyout_slide_in_right, R.anim.moneyout_slide_out_left)

                        // The id is taken from the first account's navigation deeplink. If any
                        // link in that chain is null, an empty string is passed to
                        // getAccountIdFromDeeplink instead.
                        val accountIdString =
                            receiver.viewModel.getAccountIdFromDeeplink(it.accountsInformation?.accounts?.firstOrNull()?.navigation?.deeplink ?: "")
                        receiver.viewModel.saveUserInput(
                            accountIdString,
                            "account_id",
                            null,
                            "usd_mep"
                        )
                        // The user input and mode type are saved after the confirmation screen is
                        // launched but before this activity finishes.
                        receiver.viewModel.transferSessionRepository.saveModeType(ModeType.MLA_TRANSFER_HUB_USD_MEP)
                        receiver.finish()
                    }
                } else {
                    // Host plus path. For example, host da-components with path /modal/full gives
                    // da-components/modal/full, which is the only value that also finishes this
                    // activity after launching.
                    val excecutionCode = parsedDeeplink.host + parsedDeeplink.path
                    val intentDeeplink = createDeeplinkIntent(receiver, deeplink)
                    receiver.resultLauncher.launch(intentDeeplink, null)
                    if (excecutionCode == "da-components/modal/full") {
                        receiver.finish()
                    }
                }
            }
            is ExceptionErrorState -> {
                // handleFormStatusRetry supplies the retry action that is passed along with the
                // exception.
                receiver.showNetworkError(p1.exception, receiver.handleFormStatusRetry(receiver))
            }
        }
    }
}
