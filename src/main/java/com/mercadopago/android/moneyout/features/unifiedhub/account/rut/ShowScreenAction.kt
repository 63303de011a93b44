/*
 * Builds the account form screen from a fetched response. It stores the response texts, then binds
 * each form field the model contains and registers an interactor for it in fieldInteractors. Next
 * it sets up the continue button, which starts disabled, and launches the warning message. It
 * offers the clipboard banner only when the response config asks for it, sends a screen track, and
 * finally removes the progress view. Fields missing from the model get no interactor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import android.text.InputType
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.mercadopago.android.digital_accounts_components.extensions.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.AutosuggestFormField
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.DropdownFormField
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.InputField
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.TextFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.TextfieldFormField

internal suspend fun AccountFormActivity.showScreen(response: ApiResponse<AccountFormResponse>) {
    // With no model the function returns at once, so nothing is bound and removeProgressView at
    // the end is never reached.
    val model: AccountFormResponse = response.model ?: return

    // Missing texts become an empty map, so every texts[...] lookup below yields null instead of
    // failing.
    texts = response.texts ?: emptyMap()
    binding.run {
        screenTitle.setTextOrHide(texts["transfer_mlc_account_form_title"])

        bindField(model.fields, AccountFormActivity.FIELDS.HOLDER_NAME, accountName)

        // Takes the first field whose id equals the enum's value. If there is none, no interactor
        // is registered and the view's visibility is left as it was.
        model.fields.firstOrNull { it.id == AccountFormActivity.FIELDS.IDENTIFICATION_NUMBER.value }
            ?.let {
                fieldInteractors[AccountFormActivity.FIELDS.IDENTIFICATION_NUMBER] =
                    TextfieldFormField(
                        this@showScreen,
                        identificationNumber,
                        it,
                        null,
                        onUiAction = AccountFormResultHandler(this@showScreen, 6),
                        onInputAction = RutFormInvoker(this@showScreen, 3),
                        texts = texts,
                    )

                ViewUtils.setVisible(identificationNumber, true)
            }

        // The input type is set whether or not the field was present in the model.
        identificationNumber.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD

        // Bank name must be registered before account number, because the account number
        // interactor reads it from fieldInteractors as its context.
        model.fields.firstOrNull { it.id == AccountFormActivity.FIELDS.BANK_NAME.value }
            ?.let {
                fieldInteractors[AccountFormActivity.FIELDS.BANK_NAME] = AutosuggestFormField(
                    textfield = bankName,
                    field = it,
                    null,
                    onInputAction = AccountFormResultHandler(this@showScreen, 2),
                    onFocusAction = AccountFormResultHandler(this@showScreen, 3),
                    texts = texts,
                )
            }

        model.fields.firstOrNull { it.id == AccountFormActivity.FIELDS.ACCOUNT_TYPE.value }
            ?.let {
                fieldInteractors[AccountFormActivity.FIELDS.ACCOUNT_TYPE] = DropdownFormField(
                    textfield = accountType,
                    field = it,
                    null,
                    onInputAction = AccountFormResultHandler(this@showScreen, 7),
                    onFocusAction = AccountFormResultHandler(this@showScreen, 8),
                    texts = texts,
                )
            }

        model.fields.firstOrNull { it.id == AccountFormActivity.FIELDS.ACCOUNT_NUMBER.value }
            ?.let {
                fieldInteractors[AccountFormActivity.FIELDS.ACCOUNT_NUMBER] = TextFieldInteractor(
                    this@showScreen,
                    accountNumber,
                    it,
                    null,
                    onUiAction = AccountFormResultHandler(this@showScreen, 4),
                    onInputAction = RutFormInvoker(this@showScreen, 2),
                    contextInteractor = fieldInteractors[AccountFormActivity.FIELDS.BANK_NAME] as InputField?,
                    texts = texts,
                    handlePaste = this@showScreen::isDataFromClipboard
                )

                ViewUtils.setVisible(accountNumber, true)
            }

        // Applied even when the account number field was absent from the model.
        accountNumber.inputType = InputType.TYPE_CLASS_NUMBER

        bindField(model.fields, AccountFormActivity.FIELDS.ACCOUNT_EMAIL, accountEmail)

        val title = texts["transfer_mlc_account_form_continue_button_label"]

        val button = continueButton
        button.text = title
        // The button starts disabled; nothing in this function enables it.
        button.isEnabled = false
        button.setOnClickListener(AccountFormClickListener(this@showScreen, 2))

        // The warning is shown in a separate coroutine on the activity's lifecycle scope, so this
        // function does not wait for it.
        this@showScreen.lifecycleScope.launch {
            showWarningMessage(texts)
        }

        // The banner is set up only when the clipboard text was not already handled and the config
        // contains show_clipboard_banner; that config value is passed on to setupBanner.
        if (!AccountFormActivity.handleClipboardText(this@showScreen)) {
            response.config?.get("show_clipboard_banner")?.let {
                AccountFormActivity.setupBanner(this@showScreen, it, texts)
            }
        }

        trackEvent(
            TrackBuilders.createTrack(
                path = "/money_out/transfers/mlc/account_form",
                null,
            )
        )
    }

    // Runs only after all binding above has finished, and only when the response had a model.
    removeProgressView()
}
