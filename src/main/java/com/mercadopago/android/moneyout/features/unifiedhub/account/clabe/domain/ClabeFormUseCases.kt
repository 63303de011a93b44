/*
 * Collects the use cases behind the CLABE account-validation screen and turns their results into
 * presentation models, UI states and UI effects. Unless overridden, each dependency is built over
 * ClabeFormRepository.getInstance() or TransferSessionRepository.getInstance(), so the methods
 * here read and write whatever form data and transfer session those repositories hold. The fetch
 * call turns the raw form response into a Form inside a ValidateAccountUiState, and the post call
 * turns the submit result into an optional UiEffect. Several methods skip the use-case methods and
 * work directly on the repository properties those use cases expose. saveAccountToTransfer depends
 * on formData and cardTokenResponse already being in the form repository when it runs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.mappers.toAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.mappers.toField
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.AccountInfoModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.CollectorUserInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.application.FetchBankAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ButtonAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.CardCollector
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.CheckboxSaveUser
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ClabeType
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.CoachMark
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Form
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Icon
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ImageConfirmationBottomSheet
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Message
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.MessageBanner
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.RequiredClabe
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ShowOcr
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.TransferDataModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.UiEffect
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.AlphaFadeListener
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeErrorValue
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeSuccessValue
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ErrorResult2
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ComboView
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ActionRegistry
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.AnimatorEndListener
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ColoredText
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ColorSpanRange
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.DateValues
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.AbstractManager
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.InputFormRadioButtonKt
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.InputFormSubtitleKt
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ValidatableInput
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.FetchBankNameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.FetchCardTokenUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.FetchFormUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.GetAccountInfoUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.GetAccountToTransferUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.GetBankAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.GetCollectorUserInfoUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.GetInputMLMValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.IsAccountOwnerShipUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.PostFormUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SaveCheckRecentAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SetCollectorUserInfoUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SetNonValidatedBinUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SetTransferDescriptionUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SetTransferReferenceNumberUseCase

/**
 * Every constructor parameter has a default, so passing an argument replaces only that dependency
 * and the rest keep their defaults. Each default calls getInstance() on its repository when the
 * class is built without that argument. The default for each property is chosen by repository:
 * form-related ones use ClabeFormRepository, while session-related ones use
 * TransferSessionRepository.
 */
class ClabeFormUseCases(
    val fetchFormUseCase: FetchFormUseCase = FetchFormUseCase(ClabeFormRepository.getInstance()),
    val validateFormUseCase: ValidatableInput = ValidatableInput(ClabeFormRepository.getInstance()),
    val fetchBankNameUseCase: FetchBankNameUseCase = FetchBankNameUseCase(),
    val fetchCardTokenUseCase: FetchCardTokenUseCase = FetchCardTokenUseCase(ClabeFormRepository.getInstance()),
    val getAccountInfoUseCase: GetAccountInfoUseCase = GetAccountInfoUseCase(ClabeFormRepository.getInstance()),
    val getAccountToTransferUseCase: GetAccountToTransferUseCase = GetAccountToTransferUseCase(TransferSessionRepository.getInstance()),
    val getBankAccountUseCase: GetBankAccountUseCase = GetBankAccountUseCase(ClabeFormRepository.getInstance()),
    val getCardTokenUseCase: ColoredText = ColoredText(ClabeFormRepository.getInstance()),
    val getFormParametrizationUseCase: ColorSpanRange = ColorSpanRange(ClabeFormRepository.getInstance()),
    val getCollectorUserInfoUseCase: GetCollectorUserInfoUseCase = GetCollectorUserInfoUseCase(TransferSessionRepository.getInstance()),
    val postFormUseCase: PostFormUseCase = PostFormUseCase(),
    val resetConceptRequiredUseCase: AbstractManager = AbstractManager(ClabeFormRepository.getInstance()),
    val resetReferenceRequiredUseCase: InputFormRadioButtonKt = InputFormRadioButtonKt(ClabeFormRepository.getInstance()),
    val saveAccountToTransferUseCase: InputFormSubtitleKt = InputFormSubtitleKt(ClabeFormRepository.getInstance()),
    val setBankAccountUseCase: GetInputMLMValidationUseCase = GetInputMLMValidationUseCase(ClabeFormRepository.getInstance()),
    val setTransferDescriptionUseCase: SetTransferDescriptionUseCase = SetTransferDescriptionUseCase(TransferSessionRepository.getInstance()),
    val setTransferReferenceNumberUseCase: SetTransferReferenceNumberUseCase = SetTransferReferenceNumberUseCase(TransferSessionRepository.getInstance()),
    val setCollectorUserInfoUseCase: SetCollectorUserInfoUseCase = SetCollectorUserInfoUseCase(TransferSessionRepository.getInstance()),
    val fetchBankAccountUseCase: FetchBankAccountUseCase = FetchBankAccountUseCase(),
    val saveCheckRecentAccountUseCase: SaveCheckRecentAccountUseCase = SaveCheckRecentAccountUseCase(TransferSessionRepository.getInstance()),
    val setNonValidatedBinUseCase: SetNonValidatedBinUseCase = SetNonValidatedBinUseCase(TransferSessionRepository.getInstance()),
    val getRegulatedFlowBannerUseCase: DateValues = DateValues(TransferSessionRepository.getInstance()),
    val isAccountOwnerShipUseCase: IsAccountOwnerShipUseCase = IsAccountOwnerShipUseCase(TransferSessionRepository.getInstance())
) {

    // The safe cast keeps the result only when it is a ClabeSuccessValue, and in that case returns
    // its value. Any other result becomes null, so a caller can see that the lookup failed but not
    // why.
    suspend fun fetchBankNameValidateAccount(clabe: String, servicePath: String) =
        (fetchBankNameUseCase.fetchBankName(clabe, servicePath) as? ClabeSuccessValue)?.value

    fun getAccountInfo(): AccountInfoModel {
        // Reads formData straight from the repository held by getAccountInfoUseCase without
        // calling any use-case method. The result is whatever that repository holds at the moment
        // of the call, so writes made through the same repository elsewhere show up here.
        return getAccountInfoUseCase.clabeFormRepository.formData
    }

    suspend fun getFormForValidateAccount(
        servicePath: String,
        idempotencyKey: String
    ): ValidateAccountUiState {
        // This when is used as a value and has no else branch, so it compiles only because the
        // four branches cover every subtype of the fetch result. A new result subtype would need
        // its own branch here.
        return when (val response = fetchFormUseCase.execute(servicePath, idempotencyKey)) {
            is AnimatorEndListener -> {
                // This result carries no form data, so the screen only moves to its loading state.
                ValidateAccountUiState.LoadingUiState
            }

            is ComboView -> {
                // Inside with, unqualified names resolve against formResponse. Each nested run
                // block below shadows them with the fields of its own receiver. For example, title
                // inside message?.run is the message's title, not the form title.
                val form = with(response.formResponse) {
                    // Each optional section is mapped with ?. so a section missing from the
                    // response stays null in the Form instead of failing. message2 is always set
                    // to null here whatever the response contains.
                    Form(
                        title = title,
                        secondTitle = secondTitle,
                        validateAccountTitle = validateAccountTitle,
                        conceptReferenceTitle = conceptReferenceTitle,
                        continueButtonTitle = continueButtonTitle,
                        usernameField = usernameField?.toField(),
                        clabeField = clabeField?.toField(),
                        bankNameField = bankNameField?.toField(),
                        conceptField = conceptField?.toField(),
                        referenceField = referenceField?.toField(),
                        requiredClabe = requiredClabe?.run {
                            // clabeTypes stays null when the response has none, and an empty list
                            // maps to an empty list. Each entry keeps its number, its reference
                            // and concept flags, and its concept length bounds unchanged.
                            RequiredClabe(
                                requiredLabel = requiredLabel,
                                conceptLabel = conceptLabel,
                                requiredHelper = requiredHelper,
                                conceptHelper = conceptHelper,
                                clabeTypes = clabeTypes?.map { clabeType ->
                                    ClabeType(
                                        number = clabeType.number,
                                        referenceRequired = clabeType.referenceRequired,
                                        conceptRequired = clabeType.conceptRequired,
                                        conceptMinLength = clabeType.conceptMinLength,
                                        conceptMaxLength = clabeType.conceptMaxLength
                                    )
                                }
                            )
                        },
                        message = message?.run {
                            // hierarchy, type, title and description here come from the response's
                            // message object, not from the top-level form fields of the same name.
                            Message(
                                hierarchy = hierarchy,
                                type = type,
                                title = title,
                                description = description
                            )
                        },
                        coachMark = coachMark?.map { coachMark ->
                            CoachMark(
                                position = coachMark.position,
                                text = coachMark.text,
                                buttonText = coachMark.buttonText,
                                description = coachMark.description
                            )
                        },
                        showOcr = showOcr?.run {
                            // bottomSheetOcr is passed through as it is. Only the right icon
                            // action and the image-confirmation sheet are converted.
                            ShowOcr(
                                rightIconAction = rightIconAction?.toAction(),
                                bottomSheetOcr = bottomSheetOcr,
                                imageConfirmationBottomSheet = imageConfirmationBottomSheet?.run {
                                    // Some fields change name on the way through: actions becomes
                                    // buttonActions, closeAction becomes closeActions, showedTrack
                                    // becomes showedAction and closedTrack becomes closedAction.
                                    // Each action keeps only its title, hierarchy and track.
                                    ImageConfirmationBottomSheet(
                                        title = title,
                                        cardField = cardField?.toField(),
                                        buttonActions = actions?.map { action ->
                                            ButtonAction(
                                                title = action.title,
                                                hierarchy = action.hierarchy,
                                                track = action.track
                                            )
                                        },
                                        closeActions = closeAction?.toAction(),
                                        showedAction = showedTrack,
                                        closedAction = closedTrack
                                    )
                                }
                            )
                        },
                        checkboxSaveUser = checkboxSaveUser?.run {
                            // title and status here are the checkbox's own fields, because the run
                            // receiver shadows the form-level title.
                            CheckboxSaveUser(
                                title = title,
                                status = status
                            )
                        },
                        cardCollector = cardCollector?.run {
                            // The Dimo-specific texts are copied one to one. The icon is rebuilt
                            // only when the response includes one, and otherwise stays null.
                            CardCollector(
                                title = title,
                                subtitleDimo = subtitleDimo,
                                labelUserNameFieldDimo = labelUserNameFieldDimo,
                                descriptionDimo = descriptionDimo,
                                icon = icon?.run {
                                    // value, type and the three colour fields come from the
                                    // response icon unchanged. No defaults are filled in for
                                    // missing colours.
                                    Icon(
                                        value = value,
                                        type = type,
                                        backgroundColor = backgroundColor,
                                        foregroundColor = foregroundColor,
                                        borderColor = borderColor
                                    )
                                },
                                helperUserNameErrorDimo = helperUserNameErrorDimo
                            )
                        },
                        message2 = null,
                        ownerLabel = ownerLabel,
                        bankLabel = bankLabel,
                        clabeLabel = clabeLabel,
                        cardLabel = cardLabel,
                        phoneNumberLabel = phoneNumberLabel,
                        dimoLabel = dimoLabel,
                        emailLabel = emailLabel,

                        messageBanner = contingencyMessage?.run {
                            // The response's contingencyMessage becomes the model's messageBanner.
                            // retries and the status, title and description texts are passed
                            // through as they are, and both actions go through toAction only when
                            // present.
                            MessageBanner(
                                status = status,
                                title = title,
                                description = description,
                                retryDescription = retryDescription,
                                retries = retries,
                                primaryAction = primaryAction?.toAction(),
                                secondaryAction = secondaryAction?.toAction()
                            )
                        }
                    )
                }
                // bin is taken from the fetch result itself, not from formResponse. The state
                // therefore pairs the built form with that value.
                ValidateAccountUiState.SuccessGetForm(
                    form = form, bin = response.bin
                )
            }

            is ErrorResult2 -> ValidateAccountUiState.Error(response.exception, null)
            is ActionRegistry -> ValidateAccountUiState.Redirect(response.deeplink)
        }
    }

    // Converts the submit result into the one-off effect the screen should run. Null means the
    // screen should run no effect.
    suspend fun postFormValidateAccount(account: TransferBankAccount, model: TransferDataModel): UiEffect? {
        // An AlphaFadeListener result continues the flow, and a ClabeErrorValue sends the user to
        // its deeplink. Every other result type falls into else and yields null.
        return when(val result = postFormUseCase.postForm(account, model)){
            is AlphaFadeListener -> UiEffect.ContinueEffect()
            is ClabeErrorValue -> UiEffect.NavigateEffect(result.deeplink)
            else -> null
        }
    }

    fun updateReferenceLabel() {
        // Changes the shared formState in place, so every later reader of this repository sees the
        // reset values.
        resetReferenceRequiredUseCase.clabeFormRepository.run {
            formState.isReferenceRequired = false
            // orEmpty gives an empty label whenever getFormModel() returns null, or the model has
            // no referenceField, or that field has no label.
            formState.referenceLabel = getFormModel()?.referenceField?.label.orEmpty()
        }
    }

    fun saveAccountToTransfer(account: TransferBankAccount): TransferBankAccount {
        return saveAccountToTransferUseCase.run {
            // The variable starts as the input account, so an account that is not a debit card is
            // saved and returned exactly as it was passed.
            var newAccount = account
            clabeFormRepository.run {
                // Debit card accounts take the bank and identification from the tokenized card
                if (formData.isDebitCard) {
                    // copy keeps every other field of the account. bankId comes from the card
                    // token id and bankName from the bank the user selected. identification is
                    // replaced by a new Identification with only description set to the card's
                    // last four digits. If cardTokenResponse is null, both bankId and description
                    // become null.
                    newAccount = account.copy(
                        bankId = cardTokenResponse?.id,
                        bankName = formData.selectedBank,
                        identification = TransferBankAccount.Identification(
                            description = cardTokenResponse?.lastFourDigits
                        )
                    )
                }
            }
            // Saving happens after the debit-card replacement, so the session stores the adjusted
            // account. The value returned is the same one that was saved, and callers should use
            // it rather than their original argument.
            transferSessionRepository.saveAccount(newAccount)
            newAccount
        }
    }

    fun saveCollectorUserInfo(collectorUserInfo: CollectorUserInfo) {
        // Writes straight to the session repository held by setCollectorUserInfoUseCase without
        // calling any use-case method. Calling it again overwrites the collector info with
        // whatever that repository does on a repeated save.
        setCollectorUserInfoUseCase.transferSessionRepository.saveCollectorUserInfo(collectorUserInfo)
    }
}
