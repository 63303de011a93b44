/*
 * Backs a screen where the user types or picks a recipient, and turns that input into one-shot
 * actions for the view. fetchData loads the hint configuration into hintsResponse. Pix-code
 * matching, coach marks, the contact-list header and validateAccountOrContact all read that cached
 * configuration, and they fall back to empty lists, false or null until it arrives.
 * validateAccountOrContact sends input either to a contact check or to an account check, and each
 * result is posted as a RunOnce on the single event LiveData. API failures go to showApiErrorView
 * with this object as its TrackingSender, whose sendTrack reports the retry-button path.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.mpcontacts.core.network.dto.ContactType
import com.mercadopago.android.mpcontacts.core.utils.PhoneNormalizer
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.coachmark.CoachMarkStep
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.tracking.TrackingSender
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.tracking.errorcodes.ErrorCodesTracker
import com.mercadopago.android.multiplayer.commons.tracking.fundsmovements.FundsMovementsTracker
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckResult
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.ContactListUtils
import com.mercadopago.android.multiplayer.commons.utils.CoachMarkPrefs
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2
import com.mercadopago.android.multiplayer.commons.utils.TextValidator
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.AccountCheckResponse
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.Accounts
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.BottomSheetInputState
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.HintsResponse
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.Tooltip
import com.mercadopago.android.multiplayer.fundsmovements.usecase.AccountCheckUseCase
import com.mercadopago.android.multiplayer.fundsmovements.usecase.ContactInputHintUseCase
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.HintWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Depends on four use cases: hints, account lookup, contact lookup and the avatar URL update for
 * stored contacts. All of its network work runs in viewModelScope, so it is cancelled when the
 * view model is cleared.
 */
@Suppress("TooManyFunctions")
class UnifiedContactListViewModel(
    private val accountCheckUseCase: AccountCheckUseCase,
    private val hintsUseCase: ContactInputHintUseCase,
    private val contactCheckUseCase: ContactCheckUseCase,
    private val contactsUseCase: UpdateUserUrlUseCase
) : BaseViewModel(), TrackingSender {

    /**
     * Stays null until fetchData succeeds, and each later success replaces it. Every reader
     * handles null by falling back to an empty or negative result.
     */
    private var hintsResponse: HintsResponse? = null
    /**
     * The only output channel to the view. The RunOnce wrapper lets an observer consume each
     * action once even if the LiveData is observed again.
     */
    private val event: MutableLiveData<RunOnce<UnifiedContactListAction>> = MutableLiveData()
    /**
     * Shared by the next_action and validation_method tracks; error retries use their own
     * ErrorCodesTracker instead.
     */
    private val tracker = FundsMovementsTracker()

    /**
     * viewModelScope launches on the main dispatcher, so the results that follow can set
     * event.value directly. A success is routed by validateResponseAccountCheck, and an error
     * shows the shared error view with fixed codes and the flow id.
     */
    private fun accountCheck(inputData: BottomSheetInputState) {
        viewModelScope.launch {
            when (val result = accountCheckUseCase.getAccount(inputData)) {
                is ApiResult.Success -> validateResponseAccountCheck(result.data, inputData)
                is ApiResult.Error -> showApiErrorView(
                    "25",
                    result.status,
                    inputData.flowId,
                    result.message,
                    "42",
                    "funds_movements",
                    this@UnifiedContactListViewModel,
                    exception = result.exception
                )
            }
        }
    }

    /**
     * Classifies raw input by checking email first, then TextValidator for phone, so input that
     * passes the email check is never treated as a phone. Anything else emits InvalidInput with a
     * null message and makes no network call.
     */
    private fun contactCheck(input: String, fromContact: Boolean) {
        val typeContact: UserType
        var inputText = input

        when {
            TextUtils2.isValidEmail(inputText) -> {
                typeContact = UserType.EmailUser
            }
            TextValidator.isValid(inputText) -> {
                // The number is normalized before the User is built, so the User and the contact
                // check both receive the same normalized string.
                inputText = PhoneNormalizer.normalizePhoneNumber(inputText)
                typeContact = UserType.PhoneUser
            }
            else -> {
                event.value = RunOnce(UnifiedContactListAction.InvalidInput(null))
                return
            }
        }
        val user = getUser(inputText, fromContact)
        contactCheck(inputText, typeContact, user)
    }

    /**
     * Must succeed before the input-dependent methods return real results, because only
     * validateResponseHints fills hintsResponse. A failure leaves any previous hintsResponse in
     * place.
     */
    fun fetchData(flowId: String? = null) {
        viewModelScope.launch {
            when (val result = hintsUseCase.getContactInputHint(flowId)) {
                is ApiResult.Success -> validateResponseHints(result.data)
                is ApiResult.Error -> showApiErrorView(
                    "22",
                    result.status,
                    flowId,
                    result.message,
                    "43",
                    "funds_movements",
                    this@UnifiedContactListViewModel,
                    exception = result.exception
                )
            }
        }
    }

    /**
     * Builds a provisional User for the contact check, putting the same input into first name,
     * email and phone whatever its type. Only contactType reflects whether the input came from the
     * device contacts.
     */
    private fun getUser(input: String, fromContact: Boolean): User {
        return User().apply {
            firstName = input
            contactType = if (fromContact) ContactType.LOCAL_CONTACT else ContactType.MANUAL
            email = input
            phoneNumber = input
        }
    }

    /**
     * Scans every button, and a later matching primary button overwrites an earlier one. For
     * example, a primary "back" followed by a primary "next" gives "WARNING". A null list, or one
     * with no matching primary button, gives null.
     */
    private fun returnWarning(buttons: List<Button>?): String? {
        var statusWarning: String? = null
        buttons?.forEach { button ->
            if ("primary_button" == button.type && BACK == button.action?.command) {
                statusWarning = "BLOCKER"
            }
            if ("primary_button" == button.type && NEXT == button.action?.command) {
                statusWarning = "WARNING"
            }
        }
        return statusWarning
    }

    /**
     * Runs on the IO dispatcher and returns nothing, so the caller never waits for it. A missing
     * id or avatar URL is passed as an empty string.
     */
    private fun updateAvatarContact(user: User) {
        viewModelScope.launch(Dispatchers.IO) {
            contactsUseCase.updateUserUrl(user.mpId ?: "", user.avatarUrl ?: "")
        }
    }

    private fun validateResponseAccountCheck(data: AccountCheckResponse, inputData: BottomSheetInputState) {
        // Runs before any field is read, so the nextAction read further down is read only after
        // the hints have been handed to the response.
        data.setValuesNextAction(hintsResponse)

        val interactionScreen = data.status?.interactionScreen
        val statusMessage = data.status?.message
        val deeplink = data.status?.directDeeplink

        // Checks are taken in priority order: a direct deeplink, then an interaction screen, then
        // a status message, then the default error when there are no accounts. Only when all of
        // these are absent is the bottom sheet's next action followed.
        when {
            !deeplink.isNullOrEmpty() -> event.value = RunOnce(UnifiedContactListAction.CallDeeplink(deeplink))
            interactionScreen != null -> event.value = RunOnce(UnifiedContactListAction.ShowInteractionScreen(interactionScreen))
            !statusMessage.isNullOrEmpty() -> event.value = RunOnce(UnifiedContactListAction.InvalidInput(statusMessage))
            data.bottomSheet?.accounts.isNullOrEmpty() -> showDefaultErrorView()
            else -> data.bottomSheet?.apply {
                // A null command is tracked as "fullscreen", and the when below routes it to the
                // account selector.
                val trackData = mutableMapOf<String, Any>("action" to (nextAction.command ?: "fullscreen"))
                FundsMovementsTracker.addJourneyParams(inputData.flowId, inputData.journeyId, trackData)
                MoneyTransferTracker.trackPath(tracker, "/funds_movements/new_transfer/next_action", trackData)
                when (nextAction.command) {
                    "bottomsheet" -> event.value = RunOnce(UnifiedContactListAction.ShowBottomSheet(this))
                    "calculator" -> {
                        // The accounts were checked as non-empty above, so the calculator opens
                        // with the first account.
                        val account = accounts?.firstOrNull()
                        event.value = RunOnce(UnifiedContactListAction.ShowCalculator(account))
                    }
                    "deeplink" -> event.value = RunOnce(UnifiedContactListAction.CallDeeplink(nextAction.param))
                    else -> event.value = RunOnce(UnifiedContactListAction.ShowAccountSelector(this))
                }
            }
        }
    }

    /**
     * Returns the action instead of posting it, so the caller decides where it goes. A valid user
     * with an interaction screen gets that screen and no avatar update. Otherwise the avatar is
     * saved and ValidUser carries the type's value and the checked input.
     */
    fun validateResponseContactCheck(result: ContactCheckResult, userType: UserType, input: String, user: User): UnifiedContactListAction {
        return when (result) {
            is ContactCheckResult.ValidUser -> {
                result.user.interactionScreen?.let {
                    UnifiedContactListAction.ShowUserInteractionScreen(result.user)
                } ?: run {
                    updateAvatarContact(result.user)
                    UnifiedContactListAction.ValidUser(result.user, userType.value, input)
                }
            }
            is ContactCheckResult.InvalidUser -> UnifiedContactListAction.ShowErrorMessage(result.statusCode, result.detail)
            is ContactCheckResult.CallDeeplink -> UnifiedContactListAction.CallDeeplink(result.deeplink)
        }
    }

    private fun validateResponseHints(data: HintsResponse) {
        // Stored before the event is posted, so a view reacting to SetScreenData already sees the
        // new configuration through the other methods.
        hintsResponse = data
        event.value = RunOnce(UnifiedContactListAction.SetScreenData(data))
    }

    fun getDeeplinkToTooltip(tooltip: Tooltip, inputText: CharSequence, action: (String) -> Unit) {
        tooltip.deeplink?.let { deeplink ->
            val deeplinkWithInput = tooltip.replaceInDeeplink?.let {
                deeplink.replace(it, TextUtils2.urlEncode(inputText.toString()))
            } ?: deeplink
            if (deeplinkWithInput.isNotEmpty()) {
                action(deeplinkWithInput)
            }
        }
    }

    /**
     * Exposes the event as read-only LiveData, so only this class can post actions.
     */
    fun getEventLiveData(): LiveData<RunOnce<UnifiedContactListAction>> = event

    /**
     * Keeps the input types whose partial and final regexes both match the whole input, since
     * matches requires a full match. It takes the first pix_payment type among them and puts the
     * URL-encoded input into its deeplink. It returns null when there are no hints, no matching
     * pix type, or no deeplink.
     */
    fun getPixCodeInStoreDeeplink(inputData: CharSequence): String? {
        return hintsResponse?.inputTypes?.mapNotNull { inputType ->
            val partialRegex = inputType.validation.partialRegex.regex
            val finalRegex = inputType.validation.finalRegex.regex
            if (inputData.matches(partialRegex.toRegex()) && inputData.matches(finalRegex.toRegex())) inputType else null
        }?.find { inputType -> inputType.type == PIX_PAYMENT }
            ?.deeplink?.replace(REPLACE_DATA, TextUtils2.urlEncode(inputData.toString()))
    }

    /**
     * Keeps the order of the accounts but drops any type other than pix, banking and mercadopago,
     * so the list can be shorter than its input. Each track carries the account's warning level
     * from returnWarning.
     */
    fun getTracksToBottomSheet(accounts: List<Accounts>): ArrayList<FundsMovementsTracker.AccountTrack> {
        val tracks: ArrayList<FundsMovementsTracker.AccountTrack> = ArrayList()
        accounts.forEach {
            val fundsMovementsTrack = when (it.type) {
                "pix" -> FundsMovementsTracker.AccountTrack(
                    "PIX",
                    returnWarning(it.interactionScreen?.buttons)
                )
                "banking" -> FundsMovementsTracker.AccountTrack(
                    "BANKING",
                    returnWarning(it.interactionScreen?.buttons)
                )
                "mercadopago" -> FundsMovementsTracker.AccountTrack(
                    "MP",
                    returnWarning(it.interactionScreen?.buttons)
                )
                else -> null
            }
            if (fundsMovementsTrack != null) {
                tracks.add(fundsMovementsTrack)
            }
        }
        return tracks
    }

    /**
     * A null account or account user gives a blank User. The selected input goes into phone or
     * email only for the type names "phone" and "email", and authorizedPayment becomes false when
     * it is absent.
     */
    fun getUserFromAccount(account: Accounts?, selectedInput: String?, selectInputType: String?): User {
        val userReceiver = User()
        account?.user?.let { accountUser ->
            userReceiver.id = accountUser.id.toString()
            userReceiver.firstName = accountUser.firstName
            userReceiver.lastName = accountUser.lastName
            userReceiver.authorizedPayment = accountUser.authorizedPayment ?: false
            when (selectInputType) {
                "phone" -> userReceiver.phoneNumber = selectedInput
                "email" -> userReceiver.email = selectedInput
            }
        }
        return userReceiver
    }

    fun hasInputPasteEnable(): Boolean {
        // Paste counts as enabled whenever the hints include a pasteInput setting, whatever that
        // setting holds.
        return hintsResponse?.screenSettings?.pasteInput != null
    }

    /**
     * With paste enabled, any input type whose two regexes both fully match the text is accepted.
     * Otherwise only the first tooltip-bearing type is tested, and missing hints give false.
     */
    fun isValidPixCode(inputText: CharSequence): Boolean {
        if (hasInputPasteEnable()) {
            return hintsResponse?.inputTypes?.any { inputResponse ->
                val partialRegex = inputResponse.validation.partialRegex.regex
                val finalRegex = inputResponse.validation.finalRegex.regex
                inputText.matches(partialRegex.toRegex()) && inputText.matches(finalRegex.toRegex())
            } ?: false
        } else {
            // Only the first input type that has a tooltip is checked
            val validation = hintsResponse?.inputTypes?.find { inputResponse -> inputResponse.tooltip != null }?.validation
                ?: return false

            return inputText.matches(validation.partialRegex.regex.toRegex()) &&
                inputText.matches(validation.finalRegex.regex.toRegex())
        }
    }

    /**
     * Called with the error and view names. It records the retry-button path through a fresh
     * ErrorCodesTracker.
     */
    override fun sendTrack(error: String, view: String) {
        MoneyTransferTracker.trackPath(
            ErrorCodesTracker(),
            "/fund_movements/error_view/retry_button_clicked",
            mapOf("error" to error, "view" to view)
        )
    }

    /**
     * Adds the local contacts under the picker header title, or an empty title when the hints are
     * not loaded, and posts the result as a new list.
     */
    fun setContactsLiveData(localContactList: List<User>) {
        val list: MutableList<User> = ArrayList()
        ContactListUtils.addContactsSection(list, localContactList, hintsResponse?.contactPickerConfig?.header?.title ?: "")
        event.value = RunOnce(UnifiedContactListAction.SetContactList(list))
    }

    @Suppress("MagicNumber")
    fun setupEditText(searchEditText: AndesTextfield, hintWidget: HintWidget): AndesTextfield {
        searchEditText.apply {
            helper = if (text.isNullOrEmpty() || hintWidget.visibility == View.VISIBLE) "" else placeholder
            state = AndesTextfieldState.IDLE
        }
        return searchEditText
    }

    /**
     * Returns true at most once per install's preferences, and sets the flag at that moment. When
     * the hints have no coach-mark steps, the flag stays unset, so the coach mark can still show
     * later once steps arrive.
     */
    fun shouldShowCoachMark(context: Context): Boolean {
        val firstTime = CoachMarkPrefs.sharedPreferences(context).getBoolean(COACH_MARK_INPUT_UNIFIED_FTU, false)
        if (!firstTime && !hintsResponse?.screenSettings?.coachMark.isNullOrEmpty()) {
            CoachMarkPrefs.sharedPreferences(context).edit().putBoolean(COACH_MARK_INPUT_UNIFIED_FTU, true).apply()
            return true
        }
        return false
    }

    /**
     * Returns the same steps that shouldShowCoachMark checked, or an empty list before the hints
     * load.
     */
    fun stepsToCoachMark(): List<CoachMarkStep>{
        return hintsResponse?.screenSettings?.coachMark ?: emptyList()
    }

    /**
     * Before the hints load, the next action is worked out against an empty list of input types.
     * Contact checks and account checks are tracked before their call, a deeplink is emitted with
     * an empty string if it has no param, and any other command falls through to the account
     * check.
     */
    fun validateAccountOrContact(inputData: BottomSheetInputState) {
        val inputTypes = hintsResponse?.inputTypes ?: emptyList()
        val nextAction = inputData.getNextAction(inputTypes)

        when (nextAction.command) {
            CONTACT_CHECK -> {
                val trackData = mutableMapOf<String, Any>("validation_method" to CONTACT_CHECK)
                FundsMovementsTracker.addJourneyParams(inputData.flowId, inputData.journeyId, trackData)
                MoneyTransferTracker.trackPath(tracker, "/funds_movements/new_transfer/validation_method", trackData)
                contactCheck(inputData.input, inputData.fromContact)
            }
            "deeplink" -> {
                event.value = RunOnce(UnifiedContactListAction.CallDeeplink(nextAction.param ?: ""))
            }
            else -> {
                val trackData = mutableMapOf<String, Any>("validation_method" to ACCOUNT_CHECK)
                FundsMovementsTracker.addJourneyParams(inputData.flowId, inputData.journeyId, trackData)
                MoneyTransferTracker.trackPath(tracker, "/funds_movements/new_transfer/validation_method", trackData)
                accountCheck(inputData)
            }
        }
    }

    /**
     * Tags the lookup with the fixed flow name "edd_contact_check". The action built by
     * validateResponseContactCheck is posted from inside result's runOnce block.
     */
    private fun contactCheck(input: String, userType: UserType, user: User) {
        viewModelScope.launch {
            val result = contactCheckUseCase.checkContactForType(input, "edd_contact_check", userType, user, null)
            result.runOnce { contactCheckResult ->
                event.value = RunOnce(validateResponseContactCheck(contactCheckResult, userType, input, user))
            }
        }
    }

    /**
     * ACCOUNT_CHECK is the only public key. The others are commands, button actions, the pix type,
     * the preference key and the deeplink placeholder, all used only in this class.
     */
    companion object {
        private const val COACH_MARK_INPUT_UNIFIED_FTU = "coach_mark_input_unified"
        private const val BACK = "back"
        private const val NEXT = "next"
        private const val REPLACE_DATA = "{REPLACE_DATA}"
        private const val PIX_PAYMENT = "pix_payment"
        const val ACCOUNT_CHECK = "account_check"
        private const val CONTACT_CHECK = "contact_check"
    }
}
