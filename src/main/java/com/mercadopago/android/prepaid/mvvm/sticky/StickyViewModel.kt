/*
 * Maps the backend PrepaidModel into a StickyModel and exposes the LiveData that StickyActivity
 * observes. Paging and component-fetch callbacks push new center components into
 * newComponentsLiveData and drive the loading state. The nested factory lets the shared activity
 * base build this view model.
 */
package com.mercadopago.android.prepaid.mvvm.sticky

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidComponentMapper
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.interfaces.IRequest
import com.mercadopago.android.prepaid.common.interfaces.ResultCallbacks
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ComponentFinder
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class StickyViewModel(viewTimeMeasurer: ElapsedTimer) :
    StandardNavigationViewModel<StickyModel>(viewTimeMeasurer) {

    /**
     * Feeds the observer's append branch; each value is one page of center components.
     */
    override val newComponentsLiveData: MutableLiveData<List<Component>> = MutableLiveData()
    override val isLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Returns a new adapter on every call, tied to this view model and the given screen actions.
     */
    fun getAdapter(actionsInterface: ScreenActions): PrepaidComponentAdapter {
        return PrepaidComponentAdapter(this, actionsInterface = actionsInterface)
    }

    /**
     * When the screen or layout is missing, the result is the all-null StickyModel(). Otherwise
     * the sections are picked out of the layout's components. The "find" lookups yield a single
     * event, while the "filter" lookups yield a list for each event type string.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): StickyModel =
        prepaidModel?.screen?.layout?.let { layout ->
            StickyModel(
                ComponentFinder.findStickyTopComponent(layout.value?.components),
                ComponentFinder.findCenterComponent(layout.value?.components),
                ComponentFinder.findStickyBottomComponent(layout.value?.components),
                layout.styles,
                PrepaidComponentMapper.toNavBar(prepaidModel.screen?.navBar),
                prepaidModel.screen?.popups,
                EventUtils.filterEventsByType("on_load", layout.events),
                EventUtils.findEventByType("scroll", layout.events),
                EventUtils.filterEventsByType("data_emission", layout.events),
                EventUtils.findEventByType("on_back", layout.events),
                EventUtils.filterEventsByType("on_timer_finished", layout.events),
                EventUtils.findEventByType("on_authentication_screen_success", layout.events),
                EventUtils.findEventByType("on_authentication_screen_canceled", layout.events)
            )
        } ?: StickyModel()

    override fun getRequestImplementation(action: Action?) = object : IRequest {

        // Posts the fetched component's children directly, with no merging, for the observer to
        // append.
        override fun onComponentFetchSuccess() = { paginateData: Component ->
            newComponentsLiveData.value = paginateData.value?.components
            Unit
        }

        // Passes the action along with the error so onError knows which request failed.
        override fun onComponentFetchError() = { error: String -> onError(error, action) }
    }

    override fun getPaginateImplementation(action: Action?): ResultCallbacks {
        return object : ResultCallbacks {
            /**
             * A failed Result is dropped by getOrNull, so only a successful page reaches
             * onPaginateSuccess.
             */
            override val onSuccess: (Result<Component>) -> Unit
                get() = { result -> result.getOrNull()?.let { onPaginateSuccess(it, action) } }

            /**
             * Clears isLoading so the scroll listener can request again, and posts an empty list
             * so the append branch adds nothing. It also hides the refresh indicator.
             */
            override val onFailure: () -> Unit
                get() = {
                    isLoading = false
                    newComponentsLiveData.value = ArrayList()
                    hideRefreshing()
                }

            override val onCancel: (String) -> Unit
                get() = { message -> onPaginateCanceled(message, action) }
        }
    }

    /**
     * create ignores modelClass and always builds a StickyViewModel, then casts it to T. The cast
     * holds only when the requested class is StickyViewModel, which is the class viewModelClass
     * reports.
     */
    class StickyViewModelFactory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = StickyViewModel(viewTimeMeasurer) as T

        override val viewModelClass = StickyViewModel::class.java
    }
}
