/*
 * Turns a PrepaidModel screen into a GenericListModel that the generic list activity observes. The
 * mapping takes components, styles, nav bar, popups and typed layout events. It also supplies
 * callbacks for pagination results and for component fetches. Successful fetches are published
 * through newComponentsLiveData, and fetch errors are sent back into imRequest. isLoadingLiveData
 * and newComponentsLiveData are the streams the activity observes besides the model state.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview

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
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class GenericListViewModel(viewTimeMeasurer: ElapsedTimer) :
    StandardNavigationViewModel<GenericListModel>(viewTimeMeasurer) {

    /**
     * Nothing in this class sets a value here.
     */
    override val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val newComponentsLiveData = MutableLiveData<List<Component>>()

    fun getAdapter(actionsInterface: ScreenActions): PrepaidComponentAdapter {
        return PrepaidComponentAdapter(this, actionsInterface = actionsInterface)
    }

    /**
     * Cancelling with true is handled as a success with no component list. Cancelling with false
     * does nothing.
     */
    override fun getPaginateImplementation(action: Action?) = object : ResultCallbacks {
        override fun getOnSuccess(): (ArrayList<Component>) -> Unit = { paginateSuccess(action, it) }
        override fun getOnFailure(): () -> Unit = { paginateFailure() }
        override fun getOnCancel(): (Boolean) -> Unit = {
            if (it) {
                paginateSuccess(action)
            }
        }
    }

    override fun getRequestImplementation(action: Action?) = object : IRequest {
        // Null entries are dropped. A null list sets the LiveData value to null instead of an
        // empty list.
        override fun onComponentFetchSuccess(): (List<Component?>?) -> Unit = { newComponentsLiveData.value = it?.filterNotNull() }
        // Whatever the Boolean is, the request is rerun through imRequest with the same action and
        // a null second argument.
        override fun onComponentFetchError(): (Boolean) -> Unit = { imRequest(action, null) }
    }

    /**
     * A full model is built only when both screen and layout exist. The on_load, data_emission and
     * on_timer_finished types are collected as lists by filterEventsByType. The other event types
     * go through findEventByType, which gives at most one event each.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): GenericListModel {
        prepaidModel?.screen?.let { screen ->
            screen.layout?.let { layout ->
                return GenericListModel(
                    layout.value?.components,
                    layout.styles,
                    PrepaidComponentMapper.toNavBar(screen.navBar),
                    screen.popups,
                    EventUtils.filterEventsByType(
                        "on_load",
                        layout.events
                    ),
                    EventUtils.findEventByType(
                        "scroll",
                        layout.events
                    ),
                    EventUtils.filterEventsByType(
                        "data_emission",
                        layout.events
                    ),
                    EventUtils.findEventByType(
                        "on_back",
                        layout.events
                    ),
                    EventUtils.filterEventsByType(
                        "on_timer_finished",
                        layout.events
                    ),
                    EventUtils.findEventByType(
                        "on_authentication_screen_success",
                        layout.events
                    ),
                    EventUtils.findEventByType(
                        "on_authentication_screen_canceled",
                        layout.events
                    )
                )
            }
        }
        // Reached when the model, its screen or its layout is null, giving a model with all
        // defaults.
        return GenericListModel()
    }

    class ViewModelFactory (
        private val viewTimeMeasurer: ElapsedTimer
    ): ViewModelClassFactory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; the unchecked cast assumes the caller asked for
            // GenericListViewModel.
            return GenericListViewModel(viewTimeMeasurer) as T
        }

        override fun getViewModelClass(): Class<*> {
            return GenericListViewModel::class.java
        }
    }
}
