/*
 * Builds a bank account request from the identification form and card view, records it as a
 * tracking event, and submits it through the presenter's bank service. The request's type and bank
 * id depend on the bank number, the site id and DomainState. On success the activity receives the
 * new account id. On an HTTP error the error body is parsed to select and describe the matching
 * input.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import com.google.gson.Gson
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AddBankAccountActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BankAccountCardView
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.IdentificationFormHolder
import com.quanerex.android.mp_withdrawbank.withdraw_bank.domain.DomainState
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccountRequest
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankCreationErrorResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Identification
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.WithdrawJsonHelper
import retrofit2.HttpException

internal suspend fun AddBankAccountPresenter.createBankAccount(id: IdentificationFormHolder, cardView: BankAccountCardView) {
    val account = BankAccountRequest()
    val identificationCard = id.numberView.text.toString()?.ifEmpty { null } ?: ""
    val numberPrefix = id.numberHint ?: ""
    // The hint is prepended only when both parts are non-empty: hint "AB" with entry "123" gives
    // "AB123", and an empty entry yields "".
    val identificationNumber = if (numberPrefix.length > 0 && identificationCard.length > 0) {
        numberPrefix
            .plus(identificationCard)
    } else { identificationCard }
    val identificationBuilder = Identification.Builder()
    identificationBuilder.setType(id.nameHint)
    identificationBuilder.setNumber(identificationNumber)
    val identification = Identification(identificationBuilder)
    val nameAccount = id.nameView?.text?.toString() ?: ""

    account.setHolder(nameAccount)
    account.setIdentification(identification)
    account.setNumber(cardView.getBankNumber())

    // Branch is set only from a non-empty card type.
    if (!cardView.getCardType().isNullOrEmpty()) {
        account.setBranch(cardView.getCardType())
    }

    val bankNumber = cardView.getBankNumber()
    // Numbers starting with "000" on site "MLA" take the separate path only while
    // DomainState.isDomainEnabled; every other case uses the card view's selected value and bank
    // name.
    if (bankNumber.startsWith("000") && AuthenticationFacade.getSiteId() == "MLA") {
        val isDomainEnabled = DomainState.isDomainEnabled
        if (isDomainEnabled) {
            account.setType("cvu")
            // The bank id is characters 3 to 6 of the number, e.g. "0001234" gives "1234"; shorter
            // numbers leave it unset.
            if (bankNumber.length >= 7) {
                account.setBankId(bankNumber.substring(3, 7))
            }
        } else {
            account.setType(cardView.getSelectedValue())
            account.setBankId(cardView.getBankName())
        }
    } else {
        account.setType(cardView.getSelectedValue())
        account.setBankId(cardView.getBankName())
    }

    // Tracking runs only while a view is attached.
    view?.let {
        if (WithdrawJsonHelper.instance == null) {
            WithdrawJsonHelper.instance = WithdrawJsonHelper()
        }
        val gson = WithdrawJsonHelper.instance!!.gson
        val json: String = gson.toJson(account)

        val data: MutableMap<String, Any?> = HashMap()
        data["track_to_melidata"] = true.toString()
        data["data"] = json
        MeliDataTracker.trackEvent("/WITHDRAW/ADD_ACCOUNT")
            .withData("label", "CREATE_ACCOUNT")
            .withData(data)
            .send()
    }

    try {
        // Returns before the network call when no view is attached.
        val activity = view as AddBankAccountActivity? ?: return
        val accountResponse = bankService.api.createBankAccount(account)
        activity.onBankAccountCreated(accountResponse.account.id)
    } catch (exception: Exception) {
        // Only HTTP errors update the screen; other exceptions end the call with no UI change.
        if (exception is HttpException) {
            val gson = Gson()
            val response: BankCreationErrorResponse = gson.fromJson(
                exception.response()!!.errorBody()!!.string(), BankCreationErrorResponse::class.java
            )

            val activity = view as AddBankAccountActivity?
            if (activity != null) {
                // indexOf yields -1 when the server's input name is not among the activity's
                // inputs, which skips the selection and error description below.
                activity.inputs.indexOf(response.input).let {
                    activity.pendingPosition = it
                    activity.selectedPosition = it
                    if (activity.primaryEnabled) {
                        activity.footer.primaryAction.isEnabled = true
                    }
                }

                activity.showRegularLayout()
                if (activity.selectedPosition != -1) {
                    activity.selectInput(activity.selectedPosition)
                    // Position 1 is also given focus besides being selected.
                    if (activity.selectedPosition == 1)
                        activity.focusInput()
                    activity.showErrorDescription(response.errorDescription)
                }
            }
        }
    }
}
