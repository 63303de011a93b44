/*
 * Handles the search screen's validate-query event by checking the query held in the shared
 * SearchState against its search rules, then sending it to the MLM input validation use case and
 * turning the response into effects through the caller's send callback. isValidQuery must run
 * before sendQuery, because it stores the matched rule in validationState and sendQuery reads that
 * rule to decide whether to tokenize a card first. On success, handleSuccessResult picks one
 * outcome in a fixed priority order. Before some navigations it also fills the form model and
 * repository held by ClabeFormUseCases.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.quanerex.android.smarttokenization.core.model.CardNumberInfo
import com.quanerex.android.smarttokenization.core.model.Cardholder
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.ErrorEffect
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.ClabeValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.CardTokenResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation.buildSmartTokenizationConfig
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputMLMValidationResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMlmValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SearchValidationState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet
import kotlinx.coroutines.flow.MutableStateFlow

class HandleMLMValidateSearchAccountQuerySearchBloc(
    private val searchState: MutableStateFlow<SearchState>,
    private val getInputMLMValidationUseCase: GetInputMlmValidationUseCase,
    private val clabeFormRepository: ClabeFormRepository,
    private val clabeFormUseCases: ClabeFormUseCases
) : SearchHandler2 {
    override val tag: String
        get() = "HandleValidateSearchAccountMLMQuerySearchBloc"

    /**
     * Per-instance state that carries the matched rule from isValidQuery to sendQuery within one
     * event; isValidQuery resets it at the start of each event.
     */
    private val validationState = SearchValidationState()

    /**
     * Only ValidateSearchActionQuery is accepted, so the else branch in handleEvent is never
     * reached through this match.
     */
    override fun matches3(event: SearchEvent2): Boolean {
        return event is SearchEvent2.ValidateSearchActionQuery
    }

    override suspend fun handleEvent(
        event: SearchEvent2,
        send: suspend (Any) -> Unit
    ) {
        when (event) {
            is SearchEvent2.ValidateSearchActionQuery -> {
                val rules = searchState.value.searchRules
                // An invalid query stops here without the loading effect, since isValidQuery has
                // already sent the matching error effect.
                if (!isValidQuery(rules, send)) return
                send(SetGeneralLoading(event))
                sendQuery(send)
            }
            else -> Unit
        }
    }

    /**
     * Each rule whose regex matches the query is checked further, and the last rule that passes is
     * the one kept. For example, if two rules match and both pass, validationState.rule ends as
     * the second one. With null rules or no matching rule, the query still counts as valid and the
     * stored rule stays null.
     */
    private suspend fun isValidQuery(rules: List<Header.Rules>?, send: suspend (Any) -> Unit): Boolean {
        // A null query is matched as an empty string, so only rules whose regex accepts an empty
        // string can apply.
        val sendQuery = searchState.value.sendQuery ?: ""
        return try {
            // Both fields are cleared so that a rule from an earlier event cannot reach sendQuery.
            validationState.isValid = true // Inicializamos como válido
            validationState.rule = null
            rules?.forEach { rule ->
                if (rule.regex != null && rule.regex.toRegex().matches(sendQuery)) {
                    if (rule.finalRegex != null && !rule.finalRegex.toRegex().matches(sendQuery)) {
                        validationState.isValid = false
                        send(HandleValidateSearchAccountMLMQuerySearchEffect.RuleMismatchEffect(rule))
                        // forEach is inline, so this return leaves isValidQuery itself and skips
                        // the remaining rules.
                        return false
                    }

                    if (rule.customValidation == "clabe_validation") {
                        if (!ClabeValidator.validate(sendQuery)) {
                            validationState.isValid = false
                            send(HandleValidateSearchAccountMLMQuerySearchEffect.ClabeValidationMismatchEffect(rule))
                            return false
                        }
                    }

                    validationState.rule = rule
                }
            }

            // The success effect is sent even when no rule matched.
            send(SearchSuccessEffect)
            true
        } catch (e: Exception) {
            send(SearchUnknownErrorEffect)
            e.printStackTrace()
            false
        }
    }

    /**
     * The modal or bottom sheet content is sent before the NavigateToUrl effect, and each is
     * skipped when its argument is null.
     */
    private suspend fun onNavigate(
        url: String,
        screen: InteractionScreen? = null,
        unifiedBottomSheet: UnifiedBottomSheet? = null,
        send: suspend (Any) -> Unit
    ) {
        screen?.let {
            send(UpdateFullscreenModal(it))
        }

        unifiedBottomSheet?.let {
            send(UpdateUnifiedBottomSheet(it))
        }

        send(NavigateToUrl(url))
    }

    private suspend fun sendQuery(
        send: suspend (Any) -> Unit
    ) {
        // Whitespace is removed, so "1234 5678" becomes "12345678". A null or all-whitespace query
        // sends SearchErrorEffect and makes no request. Validation ran on the unstripped text.
        val searchQuery = searchState.value.sendQuery?.filter { !it.isWhitespace() }?.takeIf { it.isNotEmpty() }
            ?: run {
                send(SearchErrorEffect)
                return
            }

        try {
            var cardToken: CardTokenResponse? = null
            var account = searchQuery
            // Only a stored rule of type "CARD" causes tokenization; any other type, or no rule,
            // sends the stripped query unchanged.
            when (validationState.rule?.type) {
                "CARD" -> {
                    val cardNumberInfo =
                        CardNumberInfo(
                            cardNumber = searchQuery,
                            cardholder =
                                Cardholder(
                                    name = null,
                                    available = null
                                )
                        )
                    // Only the first six digits go to the validation call as the account. For
                    // example, "4111111111111111" becomes "411111", while the full number is used
                    // only for the token.
                    account = searchQuery.take(6)
                    // The tokenization config is null when the state holds no context.
                    val config = searchState.value.context?.let { context -> buildSmartTokenizationConfig(context) }
                    cardToken = clabeFormRepository.createCardToken(cardNumberInfo, config)
                }
            }

            // The token id is null unless a card token was created.
            val result = getInputMLMValidationUseCase(account, cardToken?.id)

            when (result) {
                is Result2.Success2 -> {
                    handleSuccessResult(result.value.model, account, send, cardToken)
                }
                is Result2.Failure -> {
                    send(ErrorEffect(result.value))
                }
            }
        } catch (exception: Exception) {
            send(UnexpectedErrorEffect(exception))
        }
    }

    /**
     * Branches are tried in this order: null response, message_error, cardInfo with no deeplink,
     * interactionScreen, bottomSheet, message, then deeplink. Only the first one that applies
     * runs; if none applies, NoDeeplinkEffect is sent.
     */
    private suspend fun handleSuccessResult(
        response: InputMLMValidationResponse?,
        accountNumber: String,
        send: suspend (Any) -> Unit,
        cardToken: CardTokenResponse?
    ) {
        if (response == null) {
            send(NullValidationResponseEffect)
            return
        }

        if (response.message_error != null) {
            send(ErrorMessageEffect(response))
            return
        }

        // cardInfo is used only when the deeplink is null or empty; otherwise the later branches
        // decide.
        if (response.cardInfo != null && response.deeplink.isNullOrEmpty()) {
            clabeFormUseCases.getFormModel().also {
                it.accountNumber = accountNumber
                // An 18-character account is typed "CLABE" and any other length "Tarjeta". A card
                // search reaches here with six digits, so it becomes "Tarjeta".
                it.accountType =
                    if (accountNumber.length == 18) {
                        "CLABE"
                    } else {
                        "Tarjeta"
                    }
            }

            // The card info and selected bank are stored on shared objects before the navigation
            // effects are sent.
            clabeFormUseCases.repository.bankAccountResponse =
                BankAccountResponse(
                    cardInfo = response.cardInfo
                )
            clabeFormUseCases.getFormModel().selectedBank =
                TransferBankAccount.Bank(
                    id = response.cardInfo.bankId ?: "",
                    description = response.cardInfo.bankDescription ?: ""
                )

            // The token id and last four digits are appended only when both are present; otherwise
            // only the account is sent.
            val deeplink =
                if (cardToken?.id != null && cardToken.lastFourDigits != null) {
                    "exampleapp://money-out.example/transfers/mlm/validate_account?account=$accountNumber&card_token_id=${cardToken.id}&last_four_number=${cardToken.lastFourDigits}"
                } else {
                    "exampleapp://money-out.example/transfers/mlm/validate_account?account=$accountNumber"
                }
            send(ValidateAndNavigateMLMInput(accountNumber, deeplink))
            send(CardValidatedNavigationEffect)
            return
        }

        response.interactionScreen?.let {
            onNavigate(
                url = "exampleapp://da-components.example/modal/full?config",
                screen = it,
                send = send
            )
            return
        }

        response.bottomSheet?.let {
            onNavigate(
                url = "exampleapp://money-out.example/unified/account_select/bottom-sheet",
                unifiedBottomSheet = it,
                send = send
            )
            return
        }

        // Unlike the cardInfo branch, this branch leaves bankAccountResponse and the selected bank
        // unchanged and ends with NoCardValidatedNavigationEffect.
        if (response.message != null) {
            clabeFormUseCases.getFormModel().also {
                it.accountNumber = accountNumber
                it.accountType =
                    if (accountNumber.length == 18) {
                        "CLABE"
                    } else {
                        "Tarjeta"
                    }
            }
            val deeplink =
                if (cardToken?.id != null && cardToken.lastFourDigits != null) {
                    "exampleapp://money-out.example/transfers/mlm/validate_account?account=$accountNumber&card_token_id=${cardToken.id}&last_four_number=${cardToken.lastFourDigits}"
                } else {
                    "exampleapp://money-out.example/transfers/mlm/validate_account?account=$accountNumber"
                }
            send(ValidateAndNavigateMLMInput(accountNumber, deeplink))
            send(NoCardValidatedNavigationEffect)
            return
        }

        // This is the final fallback: a non-empty deeplink navigates directly, with no modal or
        // bottom sheet.
        if (!response.deeplink.isNullOrEmpty()) {
            onNavigate(
                url = response.deeplink,
                send = send
            )
        } else {
            send(NoDeeplinkEffect)
        }
    }

    companion object {
        private const val INITIAL_FLAG = 0
    }
}
