/*
 * Loads amount-picker settings for a calculator screen, then turns the response and later user
 * input into CalculatorAction events. Each event kind has its own private MutableLiveData, and all
 * of them are merged into eventLiveData, so a screen observes a single stream. The users list and
 * isReasonRequired should be set before fetching or validating input, because the response
 * handling and the validation read them at that point. The stored ambiguous-user modal is filled
 * only by a successful fetch, and it is what onAmbiguousUserSelected later emits.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.FlowConfig
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.AmountPicker
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Cap
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Emoji
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmountLabels
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Reason
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.TransactionList
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.StringConcatUtils
import com.mercadopago.android.multiplayer.commons.widgets.collectorinfo.CollectorInfo
import kotlinx.coroutines.launch

open class AbstractCalculatorViewModel(
    private val amountPickerUseCase: RepositoryHolderUseCase
) : BaseViewModel() {

    private val contactMessage = MutableLiveData<RunOnce<CalculatorAction>>()
    private val continueButton = MutableLiveData<RunOnce<CalculatorAction>>()
    private val currencyInfo = MutableLiveData<RunOnce<CalculatorAction>>()
    private val emojis = MutableLiveData<RunOnce<CalculatorAction>>()
    private val error = MutableLiveData<RunOnce<CalculatorAction>>()
    private val screenInfo = MutableLiveData<RunOnce<CalculatorAction>>()
    private val showUserAmbiguousDialog = MutableLiveData<RunOnce<CalculatorAction>>()
    private val userAmbiguousMessage = MutableLiveData<RunOnce<CalculatorAction>>()
    private val updateUI = MutableLiveData<RunOnce<CalculatorAction>>()
    private val reasonContainer = MutableLiveData<RunOnce<CalculatorAction>>()
    private val caps = MutableLiveData<RunOnce<CalculatorAction>>()
    private val startCheckout = MutableLiveData<RunOnce<CalculatorAction>>()

    /**
     * Each source forwards its value unchanged. While observed, events reach observers in the
     * order the sources were set.
     */
    val eventLiveData = MediatorLiveData<RunOnce<CalculatorAction>>().apply {
        addSource(contactMessage) { value = it }
        addSource(continueButton) { value = it }
        addSource(currencyInfo) { value = it }
        addSource(emojis) { value = it }
        addSource(error) { value = it }
        addSource(screenInfo) { value = it }
        addSource(showUserAmbiguousDialog) { value = it }
        addSource(userAmbiguousMessage) { value = it }
        addSource(updateUI) { value = it }
        addSource(reasonContainer) { value = it }
        addSource(caps) { value = it }
        addSource(startCheckout) { value = it }
    }

    companion object {
        private const val RADIX = 16
        /**
         * Matches amounts made only of zeros, with an optional dot or comma decimal part, such as
         * "0", "000", "0," or "00.00". It does not match "0.5".
         */
        private val zeroRegex = Regex("^0+(?:[.,]0*)?$")
    }

    private var userAmbiguousModal: UserAmbiguousModal? = null

    var users: List<User>? = null
    var isReasonRequired: Boolean = false

    fun fetchAmountPickerInfo(data: FlowConfig, flowErrorCode: String) {
        viewModelScope.launch {
            // Inside with(amountPicker) below, names such as emojis, caps, startCheckout and
            // contactMessage resolve to the response's fields. That is why the LiveData fields are
            // reached through this@AbstractCalculatorViewModel.
            when (val result = amountPickerUseCase.repository.fetchAmountPicker(data)) {
                is ApiResult.Success -> {
                    val amountPicker: AmountPicker = result.data
                    with(amountPicker) {
                        emojis?.let {
                            this@AbstractCalculatorViewModel.emojis.value = RunOnce(CalculatorAction.SetupEmojis(mapEmojis(it)))
                        }
                        modal?.let { modal -> setUserAmbiguousModal(contactMessage, modal) }
                        screenText?.let { screenInfo.value = RunOnce(CalculatorAction.SetupScreenInfo(it)) }
                        contactMessage?.let { setUserAccountMultiple(it) }
                        currency?.let { currencyInfo.value = RunOnce(CalculatorAction.SetupCurrencyInfo(it)) }
                        hideReason?.let { reasonContainer.value = RunOnce(CalculatorAction.ReasonContainer(it)) }
                        // Caps are always emitted, unlike the optional fields above, and updateUI
                        // follows once every setup event has been set.
                        this@AbstractCalculatorViewModel.caps.value = RunOnce(CalculatorAction.SetupAmountFieldCaps(this.caps))
                        updateUI.value = RunOnce(CalculatorAction.NoAction)
                        if (startCheckout && startCheckoutDeeplink != null) {
                            this@AbstractCalculatorViewModel.startCheckout.value = RunOnce(CalculatorAction.StartCheckout(startCheckoutDeeplink!!))
                        }
                    }
                }
                is ApiResult.Error -> data.run {
                    // The flow error code falls back to appFlow when appFlowU is null.
                    showApiErrorView(flowErrorCode, result.status, appFlowU ?: appFlow, result.message, exception = result.exception)
                }
            }
        }
    }

    /**
     * Each utfCode is parsed as hexadecimal, so "1F" gives 31. A null code is skipped, but a
     * non-hex string makes toInt throw.
     */
    private fun mapEmojis(emojiList: List<Emoji>): List<Int> =
        emojiList.mapNotNull { it.utfCode?.toInt(RADIX) }

    /**
     * Emits a contact message only for a single user who has a full name. That name is joined
     * after nameLabel, and helpLabel and deeplink are kept as they are.
     */
    private fun setUserAccountMultiple(message: MoneyAmountLabels) {
        users?.takeIf { userList -> userList.size == 1 }?.getOrNull(0)?.fullName?.let { fullName ->
            val contactMessageLabel = MoneyAmountLabels(StringConcatUtils.concat(message.nameLabel, fullName), message.helpLabel, message.deeplink)
            contactMessage.value = RunOnce(CalculatorAction.ShowContactMessage(contactMessageLabel))
        }
    }

    /**
     * This changes the response's modal in place. Its subtitle becomes a fixed literal prefix,
     * then the old subtitle joined with the name, then the email. A null subtitle stays null.
     */
    private fun setUserAmbiguousModal(contactMessage: MoneyAmountLabels?, modal: UserAmbiguousModal?) {
        users?.takeIf { userList -> userList.size == 1 }?.getOrNull(0)?.run {
            fullName?.let { name -> obfuscatedEmail?.let { email ->
                userAmbiguousModal = modal?.apply {
                    subtitle = subtitle?.let { "\\{mail ofuscado\\}${StringConcatUtils.concat(it, name)}${email}" }
                }
                // The ambiguous-user message is emitted only when the contact labels and their
                // helpLabel are both present.
                contactMessage?.helpLabel?.let { helpLabel -> userAmbiguousMessage.setValue(RunOnce(CalculatorAction.ShowAmbiguousUser(StringConcatUtils.concat(contactMessage.nameLabel, name), helpLabel))) }
            }
            }
        }
    }

    /**
     * Shows the collector only when the flag is set and a user is given. Otherwise hide is called.
     */
    fun getCollectorInfo(user: User?, shouldShowCollectorInfo: Boolean, show: (CollectorInfo) -> Unit, hide: () -> Unit) {
        if (shouldShowCollectorInfo && user != null) {
            show(CollectorInfo(initials = InitialsUtils.getCombinedInitials(user.firstName, user.lastName), fullName = user.fullName, accountType = user.bankAccount?.bankName, paymentMethodIcon = user.input))
        } else hide()
    }

    fun onAmbiguousUserSelected() {
        // Does nothing until a successful fetch has stored a modal.
        userAmbiguousModal?.let { showUserAmbiguousDialog.setValue(RunOnce(CalculatorAction.ShowAmbiguousDialog(it))) }
    }

    /**
     * The continue button is enabled only when the amount is non-empty and not all zeros and the
     * reason passes. When isCapValid is given, it must also be true. For example, "0,00" disables
     * the button, and so does a required reason of "  ".
     */
    fun onInputData(amountText: String, reasonText: String, isCapValid: Boolean? = null) {
        val isAmountValid: Boolean = amountText.isNotEmpty() && !zeroRegex.matches(amountText)
        val isValidReason: Boolean = !(isReasonRequired && reasonText.trim().isEmpty())
        continueButton.setValue(RunOnce(CalculatorAction.ContinueButtonEnable(isCapValid?.let { isAmountValid && isValidReason && it } ?: (isAmountValid && isValidReason))))
    }

    fun reasonsDropdownSetup(reasons: List<Reason>?, show: (List<com.quanerex.android.andesui.dropdown.d>) -> Unit, hide: () -> Unit) {
        // A null or empty reason list hides the dropdown. Otherwise each reason's description is
        // passed to a on a new d.
        if (reasons.isNullOrEmpty()) hide() else show(reasons.map { com.quanerex.android.andesui.dropdown.d().apply { a(it.description) } })
    }

    // Reports the last transaction cap whose amount the input exceeds, if any.
    fun validateCaps(caps: TransactionList, inputAmount: Double?, capValid: (Boolean, Cap?) -> Unit) {
        // A null amount counts as valid, and zero or a negative amount is invalid with no cap. For
        // a positive amount, "last" follows list order, not size. With caps [100, 500], an input
        // of 300 reports cap 100, 600 reports cap 500, and 50 is valid. Caps with a null amount
        // are never exceeded.
        inputAmount?.let {
            when {
                it > 0.0 -> {
                    val exceededCap = caps.transaction?.lastOrNull { cap -> cap.amount?.let { amount -> it > amount } == true }
                    capValid(exceededCap == null, exceededCap)
                }
                else -> capValid(false, null)
            }
        } ?: capValid(true, null)
    }
}
