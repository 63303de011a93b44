/*
 * Drives the account-validation step of a transfer. It loads a form, checks the entered account or
 * card token with the backend, builds the screen's Success state, and on submit validates the
 * fields, records user-input metadata and posts the transfer data. UI actions arrive as a Flow
 * given to processUiEvents and are sent to handlers. Screen state goes through updateUiState into
 * both a StateFlow and the SavedStateHandle, while one-shot effects go through a SharedFlow.
 * Shared data such as collector info, concept, reference and the save-contact flag is written to
 * repositories reached through ClabeFormUseCases. Failures become Error states whose lambda
 * repeats the failed step.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.moneyout.commons.utils.putOrRemove
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.CollectorUserInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeLoadAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.InvalidForm
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.AcceptedOption
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.CardCollector
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.CardInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Form
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Owner
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.TransferDataModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidateAccountScreenParams
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.AccountTypeOptions
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The use cases default to a new ClabeFormUseCases, so callers such as tests can pass their own
 * while production code needs only the SavedStateHandle.
 */
class ValidateAccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val clabeFormUseCases: ClabeFormUseCases = ClabeFormUseCases()
) : ViewModel() {

    /**
     * Set by a ScreenParamsEvent before loading. While it is null, initializeBankAccount returns
     * at once and every Success field copied from it stays null.
     */
    var screenParams: ValidateAccountScreenParams? = null
    /**
     * Read only by getFlowTypeByFlowId, and only when the transfer metadata carries no flow type
     * of its own.
     */
    var flowId: String? = null

    /**
     * After process recreation, the screen resumes from the last state that updateUiState stored,
     * instead of going back to loading.
     */
    private val initialUiState = getUiStateSaved() ?: ValidateAccountUiState.LoadingUiState

    private fun getUiStateSaved(): ValidateAccountUiState? {
        // Uses the same key that updateUiState writes on every change, so the state type must be
        // one that SavedStateHandle can store.
        return savedStateHandle.get<ValidateAccountUiState>(UI_STATE_KEY)
    }
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Has no replay and no buffer, so an effect emitted while nothing is collecting is dropped and
     * is not delivered later.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()

    fun uiStates(): StateFlow<ValidateAccountUiState> = uiState.asStateFlow()
    fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()

    private fun emitUiEffect(newUiEffect: UiEffect) {
        // Emits from a launched coroutine so that non-suspending handlers such as processUiEvents
        // branches and postForm can fire effects.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * Stores the same number both as the CLABE and as the account number, then validates it. It
     * also serves as the retry action when validation fails, and it does nothing if screenParams
     * has no account.
     */
    fun initializeBankAccount(result: ValidateAccountUiState) {
        val accountNumber = screenParams?.account ?: return
        clabeFormUseCases.formValidator.saveClabe(accountNumber)
        clabeFormUseCases.formValidator.saveAccountNumber(accountNumber)

        validateBankAccount(result, accountNumber)
    }

    /**
     * Each call starts its own collector. buffer(1, DROP_OLDEST) keeps only the newest event
     * waiting while a handler is busy, so earlier waiting events are discarded. The field-edit
     * events copy the state they carry with the new value and clear that field's error, for
     * example a ConceptEvent sets concept and nulls conceptError.
     */
    fun processUiEvents(uiEvents: Flow<ValidateAccountAction>) {
        viewModelScope.launch {
            uiEvents
                .buffer(1, BufferOverflow.DROP_OLDEST)
                .collect { uiEvent ->
                    when(uiEvent) {
                        is ScreenParamsEvent -> {
                            // Must be assigned before getForm, because getForm reads the card
                            // token and account from these params.
                            screenParams = uiEvent.screenParams
                            getForm()
                        }
                        is ValidateFormEvent -> validateForm(uiEvent)
                        is SaveValidatorEvent -> saveValidatorInfo(uiEvent)
                        is MessageEvent -> emitUiEffect(UiEffect.ShowMessageEffect(uiEvent.message))
                        is ConceptEvent -> updateUiState(uiEvent.state.copy(concept = uiEvent.concept, conceptError = null))
                        is GoBack -> emitUiEffect(UiEffect.DismissEffect)
                        is ReferenceEvent -> updateUiState(uiEvent.state.copy(reference = uiEvent.reference, referenceNumberError = null))
                        is SaveContactEvent -> updateUiState(uiEvent.state.copy(saveContact = uiEvent.saveContact))
                        is NameChangedEvent -> updateUiState(uiEvent.state.copy(ownerName = uiEvent.ownerName, holderNameError = null))
                        is SelectBankEvent -> updateUiState(uiEvent.state.copy(bankName = uiEvent.option.description, bankId = uiEvent.option.id, bankNameError = null))
                        else -> { /* no-op */ }
                    }
                }
        }
    }

    /**
     * Shows loading, takes the bank id from the stored account data, prefers the card token over
     * the account number (token "t1" and account "0123" loads with "t1"), and loads the form. Its
     * suspension pauses this collector until the load ends.
     */
    private suspend fun getForm() {
        updateUiState(ValidateAccountUiState.LoadingUiState)
        runCatching {
            val bankId = clabeFormUseCases.getAccountData().bank?.bankId
            val accountNumber = screenParams?.cardTokenId ?: screenParams?.account
            clabeFormUseCases.loadForm(bankId, accountNumber)
        }.onSuccess { result ->
             handleGetFormResponse(result)
        }.onFailure {
            updateUiState(ValidateAccountUiState.Error(it as Exception) {
                // The retry sends the current params through a new processUiEvents collector, so
                // it reruns the whole load.
                processUiEvents(flowOf(ScreenParamsEvent(screenParams)))
            })
        }
    }

    private fun handleGetFormResponse(result: ValidateAccountUiState) {
        // Only a SuccessGetForm goes on to account validation. Any other result from loadForm is
        // shown to the user as it is.
        if (result is ValidateAccountUiState.SuccessGetForm) {
            initializeBankAccount(result)
        } else {
            updateUiState(result)
        }
    }

    /**
     * Runs in its own coroutine, so getForm's collector is free again once validation starts. Its
     * only caller passes no accountType, so Success.accountType stays null here and
     * getCalculatorRouterData later supplies a default.
     */
    private fun validateBankAccount(result: ValidateAccountUiState, accountNumber: String?, accountType: String? = null) {
        viewModelScope.launch {
            runCatching {
                val cardToken = screenParams?.cardTokenId
                clabeFormUseCases.validateBankAccount(accountNumber, cardToken)
            }.onSuccess { bankAccountResponse ->
                    handleValidateBankAccountResponse(result, bankAccountResponse, accountNumber, accountType)
            }.onFailure {
                updateUiState(ValidateAccountUiState.Error(it as Exception) {
                    // The retry restarts from initializeBankAccount, which saves the account
                    // number again before it revalidates.
                    initializeBankAccount(result)
                })
            }
        }
    }

    private fun handleValidateBankAccountResponse(
        result: ValidateAccountUiState,
        bankAccountResponse: BankAccountResponse?,
        accountNumber: String?,
        accountType: String?
    ) {
        // Read only for the FAQ deeplink that both Success branches carry.
        val formData = clabeFormUseCases.formDataUseCase.repository.formData
        with(result) {
            // If this is not a SuccessGetForm or has no form, nothing is updated and the screen
            // keeps its current state, which is loading when reached from getForm.
            if (this !is ValidateAccountUiState.SuccessGetForm) return

            val form = form ?: return
            val messageError = bankAccountResponse?.message_error
            val cardInfoResponse = bankAccountResponse?.cardInfo

            // A backend error message wins and gives an Error with no retry. Otherwise, card info
            // prefills bank and owner, and its absence yields a Success with those left empty.
            when {
                messageError != null -> {
                    updateUiState(ValidateAccountUiState.Error(Exception(messageError), null))
                }
                cardInfoResponse != null -> {
                    // The bank is matched by id against the form's accepted options. If none
                    // matches, bankId and bankName stay null and the user must pick a bank.
                    val option = form.bankNameField?.acceptedOptions?.find {
                        it.id == cardInfoResponse.bankId }

                    val cardInfo = CardInfo(
                        bankId = cardInfoResponse.bankId,
                        bankDescription = cardInfoResponse.bankDescription,
                        accountType = cardInfoResponse.accountType,
                        paymentMethod = cardInfoResponse.paymentMethod,
                        thumbnailUrl = cardInfoResponse.thumbnail,
                        owner = cardInfoResponse.owner?.let { owner ->
                            Owner(owner.name, owner.obfuscate, owner.initials, owner.isNameObfuscated) }
                    )
                    // Collector info is saved before the Success state is published, so anything
                    // reacting to the new state can already read it.
                    initializeCardCollector(form, option, cardInfo, cardInfoResponse.owner)

                    // saveContact starts true only when the form's checkbox status equals
                    // CHECKBOX_STATUS_CHECKED.
                    updateUiState(ValidateAccountUiState.Success(
                        form = form,
                        faq_deeplink = formData.faqDeeplink,
                        accountNumber = accountNumber,
                        accountType = accountType,
                        lastFourNumber = screenParams?.lastFourNumber,
                        alias = screenParams?.alias,
                        cardTokenId = screenParams?.cardTokenId,
                        cardInfo = cardInfo,
                        transferMethod = screenParams?.transferMethod,
                        mobile = screenParams?.mobile,
                        bankId = option?.id,
                        bankName = option?.description,
                        ownerName = cardInfo.owner?.name,
                        saveContact = form.checkboxSaveUser?.status == CHECKBOX_STATUS_CHECKED,
                        nameMask = screenParams?.nameMask,
                        texts = texts
                    ))
                }
                else -> {
                    updateUiState(ValidateAccountUiState.Success(
                        form = form,
                        faq_deeplink = formData.faqDeeplink,
                        accountNumber = accountNumber,
                        accountType = accountType,
                        lastFourNumber = screenParams?.lastFourNumber,
                        alias = screenParams?.alias,
                        cardTokenId = screenParams?.cardTokenId,
                        transferMethod = screenParams?.transferMethod,
                        mobile = screenParams?.mobile,
                        saveContact = form.checkboxSaveUser?.status == CHECKBOX_STATUS_CHECKED,
                        nameMask = screenParams?.nameMask,
                        texts = texts
                    ))
                }
            }
        }
    }



    private fun initializeCardCollector(
        form: Form,
        bank: AcceptedOption?,
        cardInfo: CardInfo?,
        owner: BankAccountResponse.Owner?
    ) {
        // A form without a card collector saves no collector info at all.
        val cardCollector = form.cardCollector ?: return
        val savedCollectorInfo = clabeFormUseCases.collectorUseCase.repository.collectorUserInfo

        // Collector info already saved for a DIMO transfer is kept: only its bank name and an
        // initials icon built from its stored initials are replaced, and it is saved again.
        if (savedCollectorInfo != null && savedCollectorInfo.methodType == DIMO) {
            val personInitials = savedCollectorInfo.initials.orEmpty()
            val icon = setCollectorInitialsIcon(personInitials, cardCollector)
            savedCollectorInfo.bankName = bank?.description
            savedCollectorInfo.icon = icon
            setCollectorUserInfo(savedCollectorInfo)
            return
        }

        var titleName = cardCollector.title
        var icon = setCollectorIconRevamp(cardCollector)
        cardInfo?.owner?.apply {
            if (cardInfo.owner != null) {
                titleName = if (this.isNameObfuscated == true) obfuscate else name
                icon = setCollectorInitialsIcon(this.initials.orEmpty(), cardCollector)
            }
        }

        // The account subtitle is always left empty here.
        val collectorInfo = CollectorUserInfo(
            titleName = titleName,
            subtitleAccount = "",
            bankName = bank?.description,
            icon = icon,
            owner = owner
        )
        setCollectorUserInfo(collectorInfo)
    }

    private fun setCollectorIconRevamp(cardCollector: CardCollector): TransferCheckoutReviewAndConfirmResponse.Icon {
        return TransferCheckoutReviewAndConfirmResponse.Icon(
            cardCollector.icon?.value.orEmpty(),
            cardCollector.icon?.type.orEmpty()
        )
    }

    /**
     * Keeps the collector icon's colours but replaces its value with the initials and sets its
     * type to INITIALS.
     */
    private fun setCollectorInitialsIcon(personInitials: String, cardCollector: CardCollector) = TransferCheckoutReviewAndConfirmResponse.Icon(
        personInitials,
        INITIALS,
        cardCollector.icon?.backgroundColor,
        cardCollector.icon?.foregroundColor,
        cardCollector.icon?.borderColor
    )

    private fun setCollectorUserInfo(collectorUserInfo: CollectorUserInfo) {
        with(clabeFormUseCases) {
            saveCollectorUserInfo(collectorUserInfo)
        }
    }

    private fun handleInvalidForm(invalidForm: UiEffect.InvalidFormEffect, uiEvent: ValidateFormEvent) {
        // Every error field is overwritten, so an error that is null in the effect clears any
        // message shown before.
        val newState = uiEvent.state.copy(
            bankNameError = invalidForm.bankNameError,
            holderNameError = invalidForm.holderNameError,
            accountNumberError = invalidForm.accountNumberError,
            referenceNumberError = invalidForm.referenceNumberError,
            conceptError = invalidForm.conceptError
        )
        updateUiState(newState)
    }

    private fun getCalculatorRouterData(state: ValidateAccountUiState.Success): TransferDataModel {
        // With cardTokenId null and no accountType, this yields account type "clabe", the savings
        // sub-type and the CLABE as the number. With token "t1", it yields "card", "card" and
        // "t1".
        val isCard = state.cardTokenId.isNullOrEmpty().not()
        val accountNumber = state.cardTokenId ?: state.accountNumber
        val accountType = state.accountType ?: if(isCard) "card" else "clabe"
        val subAccountType = if(isCard) "card" else AccountTypeOptions.SAVINGS_ACCOUNTS.value
        // Only the DIMO method is passed on. Every other transfer method becomes an empty string.
        val transferMethod = if(state.transferMethod == DIMO) DIMO else ""

        val owner = TransferDataModel.Account.Owner(
            name = state.ownerName
        )
        val account = TransferDataModel.Account(
            bankId = state.bankId,
            bankName = state.bankName,
            cardTokenId = accountNumber,
            owner = owner,
            subAccountType = subAccountType,
            referenceNumber = state.reference,
            concept = state.concept
        )

        return TransferDataModel(
            transferMethod = transferMethod,
            accountType = accountType,
            accountNumber = accountNumber,
            subAccountType = subAccountType,
            saveContact = state.saveContact,
            lastFourNumber = state.lastFourNumber,
            account = account
        )
    }

    private fun getBankAccount(state: ValidateAccountUiState.Success): TransferBankAccount {
        val ownerName = state.ownerName
        val cardTokenId = state.cardTokenId
        // A card token, when present, replaces the account number, as it does in
        // getCalculatorRouterData.
        val accountNumber = cardTokenId ?: state.accountNumber

        val bank = TransferBankAccount.Bank(
            state.bankId,
            state.bankName
        )
        val identification = TransferBankAccount.Identification(
            lastFourNumber = state.lastFourNumber
        )

        return TransferBankAccount(
            ownerName = ownerName,
            accountNumber = accountNumber,
            bank = bank,
            identification = identification
        )
    }

    // Uppercase initials of the first two words of the name
    private fun getInitialName(holderName: String): String {

        // Splitting "  ana  maria lopez" gives empty parts between the double spaces, and these
        // are filtered out. Taking two gives "AM", while a blank name gives "".
        val nameParts = holderName.trim().split(" ")

        var name = ""

        nameParts.filter { it.isNotEmpty() }
            .take(2)
            .forEach {
                val initial = it[0].uppercaseChar()
                name += initial
            }

        return name
    }

    /**
     * Builds the bank account and the router data from the same Success state, prepares the
     * account and submits both. The submit result is a UiEffect that decides where to go next.
     */
    fun postForm(state: ValidateAccountUiState.Success) {
        viewModelScope.launch {
            val result = runCatching {
                val bankAccount = getBankAccount(state)
                val data = getCalculatorRouterData(state)
                clabeFormUseCases.prepareBankAccount(bankAccount).run {
                    clabeFormUseCases.submitForm(this, data)
                }
            }
            // Resets the button before the outcome is handled, so it stops loading after success
            // and after failure alike.
            loadingButton.value = false

            // True only when screen params exist, the card owner is known, and neither a concept
            // nor a reference was entered.
            val depositCollectorEmptyLastFourEnable =
                screenParams != null
                        && state.cardInfo?.owner != null
                        && state.concept == null
                        && state.reference == null

            result.onSuccess {
                // Only navigate and continue results move on, and each updates collector info
                // first so that the next screen sees the edited owner name.
                when(it) {
                    is UiEffect.NavigateEffect -> {
                        updateCollectorUserInfo(state)
                        emitUiEffect(UiEffect.NavigateEffect(it.deeplink, depositCollectorEmptyLastFourEnable))
                    }
                    is UiEffect.ContinueEffect -> {
                        updateCollectorUserInfo(state)
                        emitUiEffect(UiEffect.ContinueEffect(depositCollectorEmptyLastFourEnable))
                    }
                    else -> { /* no-op */ }
                }
            }.onFailure {
                updateUiState(ValidateAccountUiState.Error(it as Exception) {
                    // The retry reposts the same state without running validation or saving user
                    // input again.
                    postForm(state)
                })
            }
        }
    }

    private fun updateCollectorUserInfo(state: ValidateAccountUiState.Success) {
        // Only alias flows refresh the stored collector. For example, owner "juan perez" sets the
        // owner name and the initials icon "JP". Nothing happens if no collector info was saved.
        if (state.alias != null) {
            val collectorInfo = clabeFormUseCases.collectorUseCase.repository.collectorUserInfo
            collectorInfo?.owner?.name = state.ownerName
            collectorInfo?.icon?.value = getInitialName(state.ownerName.orEmpty())
            collectorInfo?.run {
                clabeFormUseCases.saveCollectorUserInfo(collectorInfo)
            }
        }
    }

    private fun updateUiState(newUiState: ValidateAccountUiState) {
        // Every state change passes through here, and writing the handle first keeps the
        // restorable copy in step with what observers see.
        savedStateHandle[UI_STATE_KEY] = newUiState
        uiState.value = newUiState
    }

    private fun saveValidatorInfo(uiEvent: SaveValidatorEvent) {
        val validatorDto = uiEvent.validatorInfo
        // Replaces the whole screen state with one that carries only the validator object from the
        // event.
        updateUiState(ValidateAccountUiState.SuccessIntra(validatorDto))
    }

    /**
     * Records what the user typed for TransferMetadataProvider. Card accounts are stored under
     * "card" and keep "camera" or "gallery" as the input type, falling back to "card". Any other
     * account is stored under "clabe" with input type "clabe".
     */
    fun saveUserInput(accountNumber: String?, bankId: String?, mobileDimo: String?, holderName: String?, referenceNumber: String?, concept: String?) {
        val metadataInput = TransferMetadataProvider.getUserInput()
        val flowType = metadataInput?.flowType
        val input = HashMap<String, String?>()

        val inputTypeName = when {
            clabeFormUseCases.getAccountData().isCard -> {
                val inputType = metadataInput?.inputType
                input.putOrRemove(USER_INPUT_CARD, accountNumber)
                if (inputType == "camera" || inputType == "gallery") inputType.orEmpty() else "card"
            }
            else -> {
                input.putOrRemove(USER_INPUT_CLABE, accountNumber)
                USER_INPUT_CLABE
            }
        }
        input.putOrRemove(USER_INPUT_NAME, holderName)
        input.putOrRemove(USER_INPUT_REFERENCE, referenceNumber)
        input.putOrRemove(USER_INPUT_CONCEPT, concept)
        input.putOrRemove(USER_INPUT_BANK_ID, bankId)
        input.putOrRemove(USER_INPUT_DIMO, mobileDimo)
        // A flow type already held in the metadata takes precedence over the one derived from
        // flowId.
        TransferMetadataProvider.setMetadata(flowType = flowType ?: getFlowTypeByFlowId(), inputType = inputTypeName, data = input)
    }

    /**
     * The DIMO and clipboard flow ids map to fixed names. Any other id, including null, is split
     * by whether the stored account is a card.
     */
    private fun getFlowTypeByFlowId() = when (flowId) {
        FLOW_ID_DIMO -> { "transfer-mlm-inter-dimo-manual" }
        FLOW_ID_CLIPBOARD -> { "clipboard_money_out_mlm" }
        else -> {
            if (clabeFormUseCases.getAccountData().isCard) {
                "transfer-mlm-inter-card-manual"
            } else {
                "transfer-mlm-inter-clabe-manual"
            }
        }
    }

    /**
     * Set at the start of validateForm, and reset on an invalid form, on a validation failure, or
     * once postForm's submit completes.
     */
    var loadingButton = MutableStateFlow(false)

    /**
     * Runs synchronously on the caller, which is the event collector. Validator results are mapped
     * to effects: ClabeLoadAction becomes success and InvalidForm becomes its field errors. Any
     * other result maps to null and leads to no further step.
     */
    fun validateForm(uiEvent: ValidateFormEvent) {
        val state = uiEvent.state
        val bankName= state.bankName
        val holderName = state.ownerName
        val referenceNumber = state.reference
        val concept = state.concept
        loadingButton.value = true
        runCatching {
            when(val result = clabeFormUseCases.formValidator.validateForm(bankName, holderName, referenceNumber, concept, true)) {
                is ClabeLoadAction -> UiEffect.SuccessEffect
                is InvalidForm -> UiEffect.InvalidFormEffect(result.bankNameError, result.holderNameError, result.accountNumberError, result.referenceNumberError, result.conceptError)
                else -> null
            }
        }.onSuccess {
            // A valid form continues straight to saving and posting, and the button keeps loading
            // until postForm finishes.
            when (it) {
                is UiEffect.SuccessEffect -> handleValidForm(state)
                is UiEffect.InvalidFormEffect -> {
                    loadingButton.value = false
                    handleInvalidForm(it, uiEvent)
                }
                else -> { /* no-op */ }
            }
        }.onFailure {
            loadingButton.value = false
            updateUiState(ValidateAccountUiState.Error(it as Exception) {
                // The retry repeats validation with the same event and its state snapshot.
                validateForm(uiEvent)
            })
        }
    }

    /**
     * Concept and reference are stored only when present, so a null keeps any value stored before.
     * The save-contact choice is always written. User input is recorded before the form is posted.
     */
    private fun handleValidForm(state: ValidateAccountUiState.Success) {
        val accountNumber = state.accountNumber
        val bankId = state.bankId
        val concept = state.concept
        val referenceNumber = state.reference
        val ownerName = state.ownerName
        // The DIMO phone number is read from the screen params, not from the edited state.
        val dimoInput = screenParams?.mobile

        concept?.let { clabeFormUseCases.conceptUseCase.repository.setConcept(it) }
        referenceNumber?.let { clabeFormUseCases.referenceUseCase.repository.referenceNumber = referenceNumber }
        clabeFormUseCases.saveContactUseCase.repository.saveContact = state.saveContact
        saveUserInput(accountNumber, bankId, dimoInput, ownerName, referenceNumber, concept)
        postForm(state)
    }

    companion object {
        /**
         * Matched against the form's save-user checkbox status to set the initial saveContact
         * value.
         */
        const val CHECKBOX_STATUS_CHECKED = "SELECTED"
        /**
         * Compared both with the saved collector's method type and with the state's transfer
         * method.
         */
        const val DIMO = "dimo"
        const val INITIALS = "initials"
        const val IS_RESTYLING_DEFAULT_VALUE = "true"
        const val IS_RESTYLING_KEY = "restyling"
        const val FLOW_ID_DIMO = "dimo"
        const val FLOW_ID_CLIPBOARD = "clipboard_money_out_mlm"
        /**
         * Serve as map keys for the user input given to TransferMetadataProvider. The CLABE key
         * also doubles as the input type name for non-card accounts.
         */
        const val USER_INPUT_CLABE = "clabe"
        const val USER_INPUT_DIMO = "input"
        const val USER_INPUT_CARD = "card"
        const val USER_INPUT_NAME = "name"
        const val USER_INPUT_REFERENCE = "reference"
        const val USER_INPUT_CONCEPT = "concept"
        const val USER_INPUT_BANK_ID = "bank_id"
        /**
         * The SavedStateHandle key under which every UI state is saved and from which the initial
         * state is restored.
         */
        private const val UI_STATE_KEY = "validate_account_ui_state_key"

        private const val TAG = "ValidateAccountViewModel"
    }
}
