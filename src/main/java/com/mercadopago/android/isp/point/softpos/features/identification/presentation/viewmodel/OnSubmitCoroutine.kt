/*
 * Submits the entered document on the identification form. It first rejects a document that
 * matches the account holder's profile number, then stores the document in the session, tracks the
 * continue event, launches SetIdentificationNumberCoroutine and disables the form while clearing
 * its error. Nothing happens unless the current state is an IdentificationFormState.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.mercadopago.android.isp.point.softpos.features.identification.domain.usecase.ValidateDocumentUseCase
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.state.IdentificationFormState
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OnSubmitCoroutine(
    private val viewModel: IdentificationViewModel,
    private val documentNumber: String,
    private val documentType: String?
) {
    suspend operator fun invoke() {
        val currentState = viewModel.stateFlow.value as? IdentificationFormState ?: return
        val presenterModel = viewModel.presenterModel

        val profileModel = presenterModel.validateDocumentUseCase().repository.getProfile()
        val identificationProfileNumber = profileModel?.identificationNumber
        // With no profile number the own-document check is skipped and the submit goes ahead.
        if (!identificationProfileNumber.isNullOrEmpty()) {
            // Dashes and dots are stripped so a formatted number compares with the entered digits,
            // e.g. 12.345.678 becomes 12345678.
            val formattedIdentificationProfileNumber = identificationProfileNumber
                .replace("-", "")
                .replace(".", "")
            // The entered document belongs to the account holder, who can't pay themselves.
            val isOwnDocument = documentNumber == formattedIdentificationProfileNumber ||
                ValidateDocumentUseCase.matches(
                    documentNumber,
                    formattedIdentificationProfileNumber
                ) ||
                ValidateDocumentUseCase.matches(
                    formattedIdentificationProfileNumber,
                    documentNumber
                )

            // On a match the loading flag is cleared and the submit stops before anything is
            // written to the session or tracked.
            if (isOwnDocument) {
                viewModel.stateFlow.update { state ->
                    if (state is IdentificationFormState) {
                        currentState.copy(
                            error = currentState.error?.let { errorModel ->
                                IdentificationFormState.Error(
                                    errorModel.inputText,
                                    R.string.core_cant_pay_yourself
                                )
                            },
                            isLoading = false
                        )
                    } else currentState
                }
                return
            }
        }

        Document().apply {
            number = documentNumber
            // The given type wins; otherwise the type from the form's document model is used, with
            // empty text if that is missing too.
            type = documentType ?: currentState.documentModel?.type().orEmpty()
        }.let { document ->
            c5.g(viewModel.setIdentificationOutput.session, Fields.IDENTIFICATION, document)
        }

        presenterModel.tracker().run {
            path = "payment/point/dni/continue"
            trackEvent()
        }

        // The effect is sent from a separate coroutine in the view model's scope, so this call
        // goes on to disable the form without waiting for the channel.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.dispatcher()) {
            SetIdentificationNumberCoroutine(viewModel).invoke()
        }

        val formState = viewModel.stateFlow.value
        if (formState is IdentificationFormState) {
            viewModel.stateFlow.update {
                formState.copy(
                    isEnabled = false,
                    error = null
                )
            }
        }
    }
}
