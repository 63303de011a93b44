/*
 * Backs a screen for editing the alias of a CVU: it loads the screen data, sends alias edits,
 * checks typed input against server-supplied regex rules and publishes the outcome through
 * LiveData. The setters store the CVU, current alias, flow id, rules, helper text and input state,
 * which getViewData, updateAlias and validateInput then read, so they should be called first.
 * Network work runs in viewModelScope on dispatcher.io(). Every status event goes through
 * setStatus, which switches to dispatcher.main() before setting cvuAliasStatus, while the button
 * and text-field states are posted. Both network flows emit LoadingStatus first and IdleStatus
 * last, whatever the outcome.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.da_management.commons.CommonErrors
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.mla.cvu.model.InputCheckDto
import com.quanerex.android.da_management.features.mla.cvu_alias.domain.repository.AliasRepository
import com.quanerex.android.da_management.features.mla.cvu_alias.model.EditAliasBody
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.network.NetworkResult
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CvuAliasViewModel(
    private val repository: AliasRepository,
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    /**
     * Carries a stream of events rather than a lasting state: each one is set on the main thread
     * and replaces the previous one, and after either network flow the value left behind is
     * IdleStatus.
     */
    val cvuAliasStatus = MutableLiveData<CvuAliasStatus>()
    val enableSaveButton = MutableLiveData<Boolean>()
    val validationStatus = MutableLiveData<AndesTextfieldState>()
    /**
     * Reads back the latest published value, null until something has been set.
     */
    private val currentStatus: CvuAliasStatus?
        get() = cvuAliasStatus.value
    private val enableButton: Boolean?
        get() = enableSaveButton.value
    private val validationTextFieldStatus: AndesTextfieldState?
        get() = validationStatus.value

    /**
     * Empty until setCvu is called; it is sent with every repository request.
     */
    private var cvu: String = ""
    /**
     * Compared with the input in validateInput; it is replaced by the alias from loaded data and
     * by newAlias after a successful edit.
     */
    private var _currentUserAlias: String = ""

    /**
     * validateInput changes each rule's status in place, and this same list is handed to
     * UpdateValidations.
     */
    private var _validations: ArrayList<InputCheckDto> = ArrayList()
    /**
     * Base text-field state used by validateInput when no rule fails.
     */
    private var inputState: AndesTextfieldState = AndesTextfieldState.IDLE
    private var helperText: String = ""
    private var flowId: String = "unknown"

    fun setInputState(disableInput: Boolean) {
        inputState = if (disableInput) {
            AndesTextfieldState.DISABLED
        } else {
            AndesTextfieldState.IDLE
        }
    }

    fun setHelperText(helperText: String) {
        this.helperText = helperText
    }

    fun setFlowId(flowId: String) {
        this.flowId = flowId
    }

    fun setCurrentUserAlias(alias: String) {
        _currentUserAlias = alias
    }

    /**
     * Copies into the private list after clearing it, so a repeated call replaces the rules
     * instead of appending, and later changes to the caller's list are not seen.
     */
    fun setValidations(validations: List<InputCheckDto>) {
        _validations.clear()
        validations.forEach {
            _validations.add(it)
        }
    }

    fun setCvu(cvu: String) {
        this.cvu = cvu
    }

    fun getViewData() {
        viewModelScope.launch(dispatcher.io()) {
            setStatus(CvuAliasStatus.LoadingStatus)
            when (val result = repository.getViewData(cvu, _currentUserAlias, flowId)) {
                is NetworkResult.Success -> {
                    try {
                        result.value?.let { aliasDto ->
                            _currentUserAlias = aliasDto.alias ?: _currentUserAlias
                            setStatus(CvuAliasStatus.LoadViewData(aliasDto))
                            // Redirect is emitted after LoadViewData, so a response with a link
                            // produces both events.
                            if (!aliasDto.redirectLink.isNullOrEmpty()) {
                                setStatus(CvuAliasStatus.Redirect(aliasDto.redirectLink))
                            }
                        } ?: run {
                            // A successful response with no payload is reported as a null-model
                            // error.
                            setStatus(
                                CvuAliasStatus.Error(
                                    TraceableError(
                                        CommonErrors.modelDataNullError,
                                        errorCode = DaManagementErrorCodes.NULL_MODEL_ERROR,
                                        daErrorCode = DaManagementErrorCodes.MLA_CVU_ALIAS_SERVICE_ERROR
                                    ),
                                    "/accounts_admin/cvu/modify_alias/network_error"
                                )
                            )
                        }
                    } catch (exception: Exception) {
                        // Any exception thrown while handling the payload becomes a generic error
                        // with a code derived from the exception.
                        val daErrorCode = DaManagementErrorCodes.toGenericError(exception)
                        setStatus(
                            CvuAliasStatus.Error(
                                TraceableError(
                                    exception,
                                    errorCode = daErrorCode.errorCode
                                ),
                                "/accounts_admin/cvu/modify_alias/network_error"
                            )
                        )
                    }
                }
                is NetworkResult.Failure -> {
                    setStatus(
                        CvuAliasStatus.Error(
                            result.error,
                            "/accounts_admin/cvu/modify_alias/network_error"
                        )
                    )
                }
            }
            setStatus(CvuAliasStatus.IdleStatus)
        }
    }

    fun updateAlias(newAlias: String) {
        viewModelScope.launch(dispatcher.io()) {
            setStatus(CvuAliasStatus.LoadingStatus)
            // The request is tracked before the call, so it is recorded even if the call fails.
            setStatus(CvuAliasStatus.TrackServiceRequest("/accounts_admin/cvu/modify_alias/request"))
            when (val result = repository.editAlias(cvu, EditAliasBody(newAlias))) {
                is NetworkResult.Success -> {
                    try {
                        result.value.let {
                            sendTrackEditAliasResponse(it.track)
                            // Only the exact, case-sensitive string "success" counts; any other
                            // value, including null, takes the rejection path.
                            if (it.status.equals("success")) {
                                _currentUserAlias = newAlias
                                setStatus(CvuAliasStatus.AliasUpdated(it))
                            } else {
                                it.message?.let { snackbarText ->
                                    if (snackbarText.isEmpty()) return@let
                                    setStatus(
                                        CvuAliasStatus.ShowSnackBar(
                                            message = snackbarText,
                                            type = AndesSnackbarType.ERROR
                                        )
                                    )
                                }
                                // A rejected update may carry follow-up instructions for the screen
                                if (!it.redirectLink.isNullOrEmpty()) {
                                    setStatus(CvuAliasStatus.Redirect(it.redirectLink))
                                }
                                // Each check acts only when its field asks for it; absent fields
                                // change nothing.
                                checkEnableSaveButton(it.disableButton)
                                checkInputErrorText(it.errorText)
                                checkShowValidations(it.showValidations)
                                checkShowAndesMessage(it.andesMessage)
                                checkDisableInput(it.disableInput)
                            }
                        }
                    } catch (exception: Exception) {
                        val daErrorCode = DaManagementErrorCodes.toGenericError(exception)
                        setStatus(
                            CvuAliasStatus.Error(
                                TraceableError(
                                    exception,
                                    errorCode = daErrorCode.errorCode
                                ),
                                "/accounts_admin/cvu/modify_alias/network_error"
                            )
                        )
                    }
                }
                is NetworkResult.Failure -> {
                    setStatus(
                        CvuAliasStatus.Error(
                            result.error,
                            "/accounts_admin/cvu/modify_alias/network_error"
                        )
                    )
                }
            }
            setStatus(CvuAliasStatus.IdleStatus)
        }
    }

    /**
     * Sets each rule to GREEN, RED or IDLE and derives the field state and button. With rules A
     * and B and input "ab" where only A matches, A is GREEN, B is RED, the field is ERROR and the
     * button is disabled. Empty or null input sets every rule to IDLE, keeps inputState and
     * disables the button. With no rules, any input different from the current alias enables it.
     */
    fun validateInput(input: CharSequence? = "") {
        var enable = true
        var textFieldState = inputState
        _validations.forEach { status ->
            val isValid = isAliasValid(status.regex, input)
            if (input?.isNotEmpty() == true) {
                if (isValid) {
                    status.status = InputCheckDto.Status.GREEN
                } else {
                    status.status = InputCheckDto.Status.RED
                    textFieldState = AndesTextfieldState.ERROR
                    enable = false
                }
            } else {
                status.status = InputCheckDto.Status.IDLE
                enable = false
            }
        }

        // The unchanged alias can't be saved again
        enable = (input.toString() != _currentUserAlias) && enable
        setValidationTextFieldStatus(textFieldState)
        setEnableButton(enable)
        // The event is sent from a coroutine because setStatus suspends.
        viewModelScope.launch(dispatcher.io()) {
            setStatus(CvuAliasStatus.UpdateValidations(_validations, helperText))
        }
    }

    private fun isAliasValid(regex: String?, input: CharSequence?): Boolean {
        // A null or empty regex counts as a failure, and matches() needs the whole input to match,
        // so "[a-z]+" rejects "ab1". A malformed regex makes Pattern.compile throw.
        return !regex.isNullOrEmpty() && input != null && Pattern.compile(regex).matcher(input).matches()
    }

    private suspend fun checkInputErrorText(errorText: String?) {
        if (!errorText.isNullOrEmpty())
            setStatus(CvuAliasStatus.ShowInputErrorText(errorText))
    }

    private suspend fun checkShowValidations(showValidations: Boolean?) {
        // Only an explicit false hides the rules; null leaves them as they are.
        if (showValidations == false)
            setStatus(CvuAliasStatus.HideValidationsStatus)
    }

    private suspend fun checkShowAndesMessage(andesMessage: MessageDto?) {
        if (andesMessage != null) {
            setStatus(CvuAliasStatus.ShowAndesMessage(andesMessage))
        }
    }

    private fun setEnableButton(value: Boolean?) {
        // postValue lets this run from any thread; the value reaches observers later on the main
        // thread.
        enableSaveButton.postValue(value)
    }

    private fun checkEnableSaveButton(disableButton: Boolean?) {
        // This can only disable the button; re-enabling happens through validateInput.
        if (disableButton == true) {
            setEnableButton(false)
        }
    }

    private suspend fun checkDisableInput(disableInput: Boolean?) {
        if (disableInput == true) {
            setStatus(CvuAliasStatus.InputDisabledStatus)
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so every status change passes through this
     * switch.
     */
    private suspend fun setStatus(value: CvuAliasStatus) {
        withContext(dispatcher.main()) {
            setStatusValue(value)
        }
    }

    private fun setStatusValue(value: CvuAliasStatus) {
        cvuAliasStatus.value = value
    }

    private fun setValidationTextFieldStatus(value: AndesTextfieldState) {
        // Posted like the button state, so it may reach observers after events set directly on the
        // main thread.
        validationStatus.postValue(value)
    }

    private suspend fun sendTrackEditAliasResponse(track: TrackDto?) {
        // Nothing is tracked when the response has no track data.
        if (track != null) {
            setStatus(
                CvuAliasStatus.TrackEditAliasResponse(
                    track
                )
            )
        }
    }
}
