/*
 * Drives a nickname edit screen: it loads the user's nickname, checks typed text against the rules
 * in NicknameValidationsHolder, and saves changes. Each public method launches a coroutine on
 * dispatcher.io. Every outcome is published through setUserNickNameStatus, which switches to
 * dispatcher.main and posts a new ConsumableEvent on status. Loading and saving first emit
 * NicknameStatusReady and then call a use case. A successful load stores saveActionResponseTime,
 * which a later successful save waits on before reporting, so that pause applies only after a load
 * has succeeded. Snackbar texts come from crowdingRepository keys, with the name filled into their
 * placeholders.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.NicknameValidationsHolder
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.dto.NicknameResponse
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.GetUserNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.SaveNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.usecases.UserNicknameUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ErrorFieldState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ErrorSaveNicknameState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.NicknameStatus
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.NicknameStatusEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.NicknameStatusReady
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.ResetStateButtonState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.StaticTextSuccessState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.SuccessFieldState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.SuccessSaveNicknameState
import com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status.SuccessState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserNicknameViewModel(
    private val getUserNickNameUseCase: GetUserNicknameUseCase,
    private val saveNicknameUseCase: SaveNicknameUseCase,
    private val validateNicknameRulesUseCase: UserNicknameUseCase,
    private val dispatcher: ViewStateHolder,
    private val crowdingRepository: DashboardItem
) : ViewModel() {

    /**
     * Wait in milliseconds applied before a save success is emitted. It is null until a load
     * succeeds and is replaced on each successful load.
     */
    private var saveActionResponseTime: Long? = null

    /**
     * Backing LiveData, written only on the main dispatcher through setUserNickNameStatus; the
     * public status exposes it read-only.
     */
    private val _status = MutableLiveData<ConsumableEvent<NicknameStatus>>()
    val status: LiveData<ConsumableEvent<NicknameStatus>> = _status

    /**
     * A null or blank id skips the use case and ends in NicknameStatusEmpty, right after the Ready
     * status.
     */
    fun getNickNameInformation(id: String?) {
        viewModelScope.launch(dispatcher.io) {
            setUserNickNameStatus(NicknameStatusReady)
            if (!id.isNullOrBlank()) {
                val response = getUserNickNameUseCase.invoke(id)
                handleUserNickNameInformation(response)
            } else {
                setUserNickNameStatus(NicknameStatusEmpty)
            }
        }
    }

    /**
     * A null or blank id never reaches the save use case; it is reported as an add failure, with a
     * newly built NullPointerException as the error. The name argument only fills snackbar
     * placeholders.
     */
    fun saveNickname(id: String?, nickname: String, name: String) {
        viewModelScope.launch(dispatcher.io) {
            setUserNickNameStatus(NicknameStatusReady)
            if (!id.isNullOrBlank()) {
                val response = saveNicknameUseCase.invoke(id, nickname)
                handleSaveNicknameResponse(response, name)
            } else {
                val message =
                    crowdingRepository.getCrowdingText("edit_profile_snackbar_add_error_message").replacePlaceholders(name)
                setUserNickNameStatus(ErrorSaveNicknameState(message, NullPointerException()))
            }
        }
    }

    /**
     * Only the typed text is trimmed before comparing, so "ana " equals a current "ana" and emits
     * ResetStateButtonState without running the rules. Otherwise the first failing rule wins, in
     * this order: unavailable values, regex rules, minimum length.
     */
    fun checkNicknameField(nickname: String, currentNickname: String) {
        viewModelScope.launch(dispatcher.io) {
            if(nickname.trim() == currentNickname){
                setUserNickNameStatus(ResetStateButtonState(""))
                return@launch
            }
            // Message of the first rule the nickname breaks, or null when it passes all of them
            val errorMessage: String? = run {
                val unavailableValues = NicknameValidationsHolder.validations?.unavailableValues
                val values = unavailableValues?.value
                if (unavailableValues != null && values != null) {
                    // The match is case-insensitive on the trimmed text, so "Admin " is rejected
                    // when "admin" is listed.
                    if (values.any { it.equals(nickname.trim(), ignoreCase = true) }) {
                        return@run unavailableValues.message
                    }
                }
                // Empty input skips the regex and length rules, so an empty nickname passes unless
                // the unavailable list holds an empty entry.
                if (nickname.isNotEmpty()) {
                    NicknameValidationsHolder.validations?.regexRules?.forEach { rule ->
                        val pattern = rule.value
                        // Each regex is matched against the untrimmed text and must match the
                        // whole string; rules with a null pattern are skipped.
                        if (pattern != null && !Regex(pattern).matches(nickname)) {
                            return@run rule.message
                        }
                    }
                    val minLengthRule = NicknameValidationsHolder.validations?.minLengthRule
                    // Length is counted after trimming and checked only when a rule exists. With a
                    // value of 3, " ab " trims to length 2 and yields the rule's message. The ?: 1
                    // default applies only when the rule is null, and then the second condition
                    // already fails.
                    if (nickname.trim().length < (minLengthRule?.value ?: 1) && minLengthRule != null) {
                        return@run minLengthRule.message
                    }
                }
                null
            }
            if (errorMessage == null) {
                setUserNickNameStatus(SuccessFieldState(""))
            } else {
                setUserNickNameStatus(ErrorFieldState(errorMessage))
            }
        }
    }

    /**
     * Setting MutableLiveData.value must happen on the main thread, so this switches to the main
     * dispatcher; callers suspend until the value is set.
     */
    private suspend fun setUserNickNameStatus(status: NicknameStatus) = withContext(dispatcher.main) {
        _status.value = ConsumableEvent(status)
    }

    private suspend fun handleUserNickNameInformation(data: Either<UserNickname?, Exception?>) {
        // Left carries the loaded nickname and Right carries the failure; a null payload is
        // treated as having no nickname.
        when (data) {
            is Either.Left -> {
                val responseData = data.value
                if (responseData == null) {
                    setUserNickNameStatus(NicknameStatusEmpty)
                } else {
                    saveActionResponseTime = responseData.saveActionResponseTime

                    // The texts state is emitted before SuccessState, so observers receive the
                    // texts ahead of the nickname data.
                    val texts = crowdingRepository.resetCrowdingTexts()
                    setUserNickNameStatus(StaticTextSuccessState(texts))
                    setUserNickNameStatus(SuccessState(responseData))
                }
            }

            is Either.Right -> {
                setUserNickNameStatus(ErrorState(data.error))
            }
        }
    }

    private suspend fun handleSaveNicknameResponse(data: Either<NicknameResponse?, Exception?>, name: String) {
        when (data) {
            is Either.Left -> {
                // Pauses for the wait stored at load time before any success message; there is no
                // pause if no load has succeeded.
                saveActionResponseTime?.let { delay(it) }
                val responseData = data.value
                // A null response or an empty returned nickname is treated as a deletion and uses
                // the delete success text; otherwise the add text is used. Both pass the returned
                // nickname with normalized whitespace, or an empty string.
                if (responseData?.nickname.isNullOrEmpty()) {
                    val message =
                        crowdingRepository.getCrowdingText("edit_profile_snackbar_delete_success_message").replacePlaceholders(name)
                    setUserNickNameStatus(
                        SuccessSaveNicknameState(
                            message,
                            normalizeWhitespace(responseData?.nickname ?: "")
                        )
                    )
                } else {
                    val message =
                        crowdingRepository.getCrowdingText("edit_profile_snackbar_add_success_message").replacePlaceholders(name)
                    setUserNickNameStatus(
                        SuccessSaveNicknameState(
                            message,
                            normalizeWhitespace(responseData?.nickname ?: "")
                        )
                    )
                }
            }

            is Either.Right -> {
                // On failure, an empty name selects the delete error text and any other name the
                // add error text; the received error travels with the state.
                if(name.isEmpty()) {
                    val message =
                        crowdingRepository.getCrowdingText("edit_profile_snackbar_delete_error_message").replacePlaceholders(name)
                    setUserNickNameStatus(ErrorSaveNicknameState(message, data.error))
                } else {
                    val message =
                        crowdingRepository.getCrowdingText("edit_profile_snackbar_add_error_message").replacePlaceholders(name)
                    setUserNickNameStatus(ErrorSaveNicknameState(message, data.error))
                }
            }
        }
    }
}
