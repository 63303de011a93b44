/*
 * Builds the screen state for a new-payment-method bottom sheet from a model the caller supplies.
 * Callers set bottomSheet and listState first, then call updateOptions. That method picks the
 * primary or secondary option list and title, maps them to OptionItem rows and publishes one
 * ViewState through viewState.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.new_payment_method.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.px.internal.base.BaseViewModel
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.features.compose.one_tap.new_payment_method.presentation.model.OptionItem
import com.mercadopago.android.px.internal.features.compose.one_tap.new_payment_method.presentation.model.ViewState
import com.mercadopago.android.px.internal.features.compose.one_tap.strategy.NavigationStrategyProvider
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model.NewPaymentMethodBottomSheetBM
import com.mercadopago.android.px.internal.livedata.LiveEvent
import com.mercadopago.android.px.internal.util.CardFormWrapper
import com.mercadopago.android.px.tracking.internal.Tracker2

internal class NewPaymentMethodComposeViewModel(
    val cardFormWrapper: CardFormWrapper,
    val navigationStrategyProvider: NavigationStrategyProvider,
    tracker: Tracker2,
    appMonitoringService: AppMonitoringService,
) : BaseViewModel(tracker, appMonitoringService) {

    /**
     * Selects which of the model's two option sets and titles updateOptions renders.
     */
    enum class ListState {
        PRIMARY,
        SECONDARY
    }

    /**
     * Starts with a default ViewState so observers get a value before updateOptions has run.
     */
    private val mutableViewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * Exposed as plain LiveData, so observers can read events but cannot post them.
     */
    private val mutableEvents = LiveEvent<Any?>()
    val events: LiveData<Any?> = mutableEvents

    /**
     * Changing bottomSheet or listState does not refresh the view by itself; updateOptions must be
     * called afterwards.
     */
    var bottomSheet: NewPaymentMethodBottomSheetBM? = null
    var listState: ListState = ListState.PRIMARY

    fun updateOptions() {
        // While no model is set, the current view state stays as it is.
        val bm = bottomSheet ?: return
        val optionMethods = when (listState) {
            ListState.PRIMARY -> bm.optionMethods
            // A missing secondary list gives an empty options list instead of failing.
            ListState.SECONDARY -> bm.secondaryOptions ?: emptyList()
        }
        val title = when (listState) {
            ListState.PRIMARY -> bm.displayInfo.title
            // Falls back to the primary title when the model has no secondary title.
            ListState.SECONDARY -> bm.displayInfo.secondaryTitle ?: bm.displayInfo.title
        }
        // Replaces the whole state at once; a null title message gives an empty topContent string.
        mutableViewState.value = ViewState(
            options = optionMethods.map { method ->
                val displayImage = method.displayInfo?.imageUrl
                // Title, description and image become null when displayInfo or its text is absent;
                // the action type and target are copied as they are.
                OptionItem(
                    paymentMethodId = method.paymentMethodId,
                    paymentTypeId = method.paymentTypeId,
                    title = method.displayInfo?.title?.message,
                    description = method.displayInfo?.description?.message,
                    imageUrl = displayImage,

                    actionType = method.action.type,
                    target = method.action.target
                )
            },
            topContent = title?.message ?: ""
        )
    }
}
