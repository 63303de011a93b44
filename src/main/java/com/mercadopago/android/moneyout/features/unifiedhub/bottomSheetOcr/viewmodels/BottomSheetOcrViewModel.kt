/*
 * Holds the state behind an OCR bottom sheet. configureBottomSheet normalizes a BottomSheetModel's
 * title and publishes it as a ConsumableEvent wrapping Success. Two StateFlows, both starting as
 * true, track whether the main sheet and the card confirmation sheet are shown. Every update is
 * launched in viewModelScope and written on dispatcherProvider.main.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.domain.BottomSheetOcrState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottomSheetOcrViewModel(private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder()) :
    ViewModel() {

    private val _status = MutableLiveData<ConsumableEvent<BottomSheetOcrState>>()
    val status: LiveData<ConsumableEvent<BottomSheetOcrState>>
        get() = _status

    private val _isBottomSheetVisible = MutableStateFlow(true)
    val isBottomSheetVisible: StateFlow<Boolean> = _isBottomSheetVisible.asStateFlow()

    private val _isCardConfirmationBottomSheetVisible = MutableStateFlow(true)
    val isCardConfirmationBottomSheetVisible: StateFlow<Boolean> = _isCardConfirmationBottomSheetVisible.asStateFlow()

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException;
     * nothing in this class sets or reads it.
     */
    lateinit var origin: String

    fun configureBottomSheet(bottomSheetModel: BottomSheetModel) {
        // When no styled title exists, the plain title moves into a Title with TITLE_S style and
        // the plain title is cleared, so the sheet has one title source. The model is changed in
        // place, so the caller's instance changes too.
        if (bottomSheetModel.body.titleAndesStyle == null) {
            bottomSheetModel.body.titleAndesStyle = BottomSheetModel.Body.Title(
                bottomSheetModel.body.title,
                BottomSheetModel.Body.TextViewStyle.TITLE_S
            )
            bottomSheetModel.body.title = null
        }
        viewModelScope.launch {
            withContext(dispatcherProvider.main) {
                _status.value = ConsumableEvent(BottomSheetOcrState.Success(bottomSheetModel))
            }
        }
    }

    fun updateBottomSheetState(showBottomSheet: Boolean) {
        viewModelScope.launch {
            withContext(dispatcherProvider.main) {
                _isBottomSheetVisible.value = showBottomSheet
            }
        }
    }

    fun updateCardConfirmationBottomSheetState(showBottomSheet: Boolean) {
        viewModelScope.launch {
            withContext(dispatcherProvider.main) {
                _isCardConfirmationBottomSheetVisible.value = showBottomSheet
            }
        }
    }
}
