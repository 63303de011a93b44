/*
 * Validates contact data entered in the search and turns the response into a single follow-up for
 * the screen. perform first emits a DynamicDefinitionSelector value, then calls the repository's
 * MLM validation with the event's value. On success it checks the response in a fixed order
 * (missing body, error message, interaction screen, bottom sheet, deeplink) and stops at the first
 * that applies. All results go out only through the notifyStateChange callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc.ErrorEffect
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.SemanticsUpdater
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicDefinitionSelector
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent.ValidateContactData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputMLMValidationResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMlmValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.UnifiedBottomSheet
import kotlinx.coroutines.flow.MutableStateFlow

internal class ValidateContactMlmDataSearchBloc(
    searchState: MutableStateFlow<SearchState>,
    private val getInputValidationMLMUseCase: GetInputMlmValidationUseCase,
) : SearchHandler {

    companion object Constants {

        const val CODE = 0

    }

    override fun getTag() = "HandleValidateContactMLMDataSearchBloc"

    override fun matches(event: SearchEvent) = event is ValidateContactData

    override suspend fun perform(
        event: SearchEvent,
        notifyStateChange: suspend (Any) -> Unit
    ) {
        if (event is ValidateContactData) {
            notifyStateChange(
                DynamicDefinitionSelector(21)
            )

            val inputData: String = event.value

            val useCaseResult = (getInputValidationMLMUseCase.repository as DashboardResponseRepositoryImpl)
                .getInputMLMValidation(inputData, null)

            // A failure sends an ErrorEffect built from the failure's value with code 6. A success
            // is checked step by step below, and each matching step notifies and returns.
            when (useCaseResult) {

                is Result2.Success2 -> {
                    val inputMlmValidationResponse: InputMLMValidationResponse? = useCaseResult.value.model

                    // Se valida si la respuesta es exitosa y el recurso no sea nulo
                    if (inputMlmValidationResponse == null) {
                        notifyStateChange(DynamicDefinitionSelector(22))
                        return
                    }

                    // Se valida si la respuesta contiene un mensaje de error
                    val inputMlmValidationResponseMessageError = inputMlmValidationResponse.message_error
                    // The error check wins over every navigation field. A response carrying both
                    // message_error and a deeplink produces only the ValidationErrorEffect.
                    if (inputMlmValidationResponseMessageError != null) {
                        notifyStateChange(ValidationErrorEffect(inputMlmValidationResponse, 0))
                        return
                    }

                    // Se valida si la respuesta contiene una pantalla de interacion
                    // si esto es así se navegará hacia ella.
                    val inputMlmValidationResponseScreenInteractionData = inputMlmValidationResponse.interactionScreen
                    // A screen takes priority over a bottom sheet. Here navigate sends two
                    // notifications: the InteractionScreenEffect, then the SemanticsUpdater for
                    // the fixed full-screen modal deeplink.
                    if (inputMlmValidationResponseScreenInteractionData != null){
                        navigate(
                            deeplink = "mercadopago://da-components/modal/full?config",
                            screen = inputMlmValidationResponseScreenInteractionData,
                            notifyStateChange = notifyStateChange
                        )
                        return
                    }

                    // Se válida si la respuesta contiene una bottomsheet de interaccion, si esto es el caso se hará
                    // deeplink hasta ella.
                    val inputMlmValidationResponseBottomSheetData = inputMlmValidationResponse.bottomSheet
                    // This is reached only when there is no interaction screen. It sends the
                    // BottomSheetEffect, followed by the SemanticsUpdater for the fixed
                    // bottom-sheet deeplink.
                    if (inputMlmValidationResponseBottomSheetData != null) {
                        navigate(

                            deeplink = "mercadopago://money-out/unified/account_select/bottom-sheet",
                            bottomSheet = inputMlmValidationResponseBottomSheetData,
                            notifyStateChange = notifyStateChange
                        )
                        return
                    }

                    val inputMlmValidationResponseDeeplink = inputMlmValidationResponse.deeplink
                    // isNullOrEmpty treats an empty deeplink as absent, so such a response falls
                    // through to the final notification. Here navigate sends only the
                    // SemanticsUpdater.
                    if (!inputMlmValidationResponseDeeplink.isNullOrEmpty()) {
                        navigate(
                            deeplink = inputMlmValidationResponse.deeplink,
                            notifyStateChange = notifyStateChange
                        )
                        return
                    }

                    // This is reached when message_error, interactionScreen, bottomSheet and
                    // deeplink are all null.
                    notifyStateChange(DynamicDefinitionSelector(23))
                }

                is Result2.Failure -> notifyStateChange(ErrorEffect(useCaseResult.value, 6))

            }
        }

    }

    /**
     * Sends up to three notifications in a fixed order: the screen effect if screen is non-null,
     * the bottom-sheet effect if bottomSheet is non-null, and always a SemanticsUpdater with the
     * deeplink last. perform passes at most one of screen and bottomSheet.
     */
    suspend fun navigate(
        deeplink: String,
        screen: InteractionScreen? = null,
        bottomSheet: UnifiedBottomSheet? = null,
        notifyStateChange: suspend (Any) -> Unit
    ) {
        if (screen != null) {
            notifyStateChange(
                InteractionScreenEffect(
                    screen,
                    0
                )
            )
        }

        if (bottomSheet != null) {
            notifyStateChange(
                BottomSheetEffect(
                    bottomSheet,
                    0
                )
            )
        }

        notifyStateChange(
            SemanticsUpdater(
                deeplink,
                10
            )
        )
    }

}
