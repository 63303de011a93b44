/*
 * Turns identification-screen callbacks into a `StateFlow` of UI state for a Compose screen, and
 * forwards navigation and custom-error calls to the wrapped activity view. Loading and error
 * updates only change the state once it is an `IdentificationState`. `setDocumentTypes` and
 * `selectDocumentType` build that state from the initial one. Receiving the types selects the
 * first one when none is chosen yet, so the length limits follow the selected type.
 */
package com.mercadopago.mpos.fcu.features.identification.compose.delegate

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.features.identification.state.IdentificationState
import com.mercadopago.mpos.fcu.features.identification.state.IdentificationUiState
import com.mercadopago.mpos.fcu.features.identification.state.InitialIdentificationState
import com.mercadopago.payment.flow.fcu.StringResources
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocumentType
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.views.IdentificationView
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorCardData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class MposIdentificationComposeDelegate(
    private val activityView: IdentificationView,
    private val onErrorCardRemoved: (ErrorCardData) -> Unit = {},
) : IdentificationView {

    private val mutableState = MutableStateFlow<IdentificationUiState>(InitialIdentificationState)
    val state = mutableState.asStateFlow()
    /////////////////////////// Functions
    override fun showCantPayYourselfError() {
        // While the state is still the initial one, the update returns it unchanged, so this error
        // is dropped until document types or a selection arrive.
        mutableState.update {
            (it as? IdentificationState)?.copy(isLoading = false, errorMessage = StringResources.core_cant_pay_yourself) ?: it
        }
    }

    override fun setLoading(loading: Boolean) {
        mutableState.update {
            (it as? IdentificationState)?.copy(isLoading = loading) ?: it
        }
    }

    override fun clearError() {
        mutableState.update { (it as? IdentificationState)?.copy(errorMessage = null) ?: it }
    }

    override fun setDocumentTypes(docTypesList: List<DocumentType>) {
        // Built from the initial state, the limits span 0 to `Integer.MAX_VALUE`, which means no
        // length limit until a type is selected.
        mutableState.update { currentState ->
            (currentState as? IdentificationState)?.copy(availableDocTypes = docTypesList) ?:
                IdentificationState(selectedType = null, availableDocTypes = docTypesList, documentLengthMin = 0, documentLengthMax = Integer.MAX_VALUE, isLoading = false)
        }

        // The state is read after the update so the auto-selection sees the merged state. A
        // selection that already exists is kept even when the new list does not contain it.
        val updatedState = mutableState.value
        if (updatedState is IdentificationState) {
            if (updatedState.selectedType == null && docTypesList.isNotEmpty()) {
                // This overwrites the open limits with the first type's `minLength` and
                // `maxLength`. An empty list keeps them open.
                selectDocumentType(docTypesList.first())
            }
        }
    }

    override fun showErrorCard(data: ErrorCardData) {
        // The card goes to the constructor callback, which does nothing by default, and no state
        // changes.
        onErrorCardRemoved(data)
    }

    override fun selectDocumentType(selectedType: DocumentType) {
        // Selecting a type also clears loading. Starting from the initial state,
        // `availableDocTypes` is empty until `setDocumentTypes` fills it.
        mutableState.update {
            (it as? IdentificationState)?.copy(selectedType = selectedType, documentLengthMin = selectedType.minLength, documentLengthMax = selectedType.maxLength, isLoading = false)
                ?: IdentificationState(selectedType = selectedType, availableDocTypes = emptyList(), documentLengthMin = selectedType.minLength, documentLengthMax = selectedType.maxLength, isLoading = false)
        }
    }

    /////////////////////////// Delegated functions
    override fun finishView() {
        activityView.finishView()
    }

    override fun getName(): ActionId = activityView.getName()

    override fun getStep(): Step = activityView.getStep()

    override fun onCustomError(
        mapExtras: MutableMap<*, *>,
        data: IntegratorData?
    ) {

            activityView.onCustomError(mapExtras, data)
    }
}
