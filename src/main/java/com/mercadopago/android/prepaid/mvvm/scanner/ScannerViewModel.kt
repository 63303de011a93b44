/*
 * Provides the scanner screen's view model on top of StandardNavigationViewModel. It maps a
 * PrepaidModel's screen layout into a ScannerModel, exposes LiveData for loading state and for
 * appended components, and builds the component adapter. Paginated responses go through
 * ResultCallbacks: cancel and success wrap this view model and the action in
 * ScannerResponseHandler with codes 0 and 1, and failure uses ActionDispatcher with code 6.
 * ViewModelFactory builds instances that share the ElapsedTimer it was given.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidComponentMapper
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.interfaces.ResultCallbacks
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ScannerViewModel( viewTimeMeasurer: ElapsedTimer) : StandardNavigationViewModel<ScannerModel>(viewTimeMeasurer) {
    /**
     * Private and returned only through the overrides below, so callers post to and observe these
     * same instances.
     */
    private val newComponentsLiveData: MutableLiveData<List<Component>?> = MutableLiveData()
    private val isLoadingLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    fun getAdapter(
        actionsInterface: ScreenActions
    ): PrepaidComponentAdapter {
        return PrepaidComponentAdapter(this, actionsInterface = actionsInterface)
    }

    /**
     * Without a screen layout, an empty ScannerModel is returned. Otherwise, components,
     * properties, nav bar, styles, popups and the on_success and on_failure events are read from
     * the screen and its layout.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): ScannerModel {
        if (prepaidModel?.screen?.layout == null) {
            return ScannerModel()
        }
        val components = prepaidModel.screen!!.layout!!.value?.components
        val order = prepaidModel.screen!!.layout!!.properties
        val navBar = PrepaidComponentMapper.toNavBar(prepaidModel.screen!!.navBar)
        val styles = prepaidModel.screen!!.layout!!.styles
        val popups = prepaidModel.screen!!.popups
        val onSuccess = EventUtils.findEventByType("on_success", prepaidModel.screen!!.layout!!.events)
        val onError = EventUtils.findEventByType("on_failure", prepaidModel.screen!!.layout!!.events)
        // onError is passed before onSuccess, the reverse of the order in which they are looked
        // up.
        return ScannerModel(components, order, navBar, styles, popups, onError, onSuccess)
    }

    override fun getPaginateImplementation(action: Action?): ResultCallbacks {
        return object : ResultCallbacks {
            override fun getOnCancel(): (Any?) -> Unit {
                // Cancel and success differ only in the code, 0 or 1, passed with the same action.
                return ScannerResponseHandler(this@ScannerViewModel, action, 0)
            }

            override fun getOnSuccess(): (Any?) -> Unit {
                return ScannerResponseHandler(this@ScannerViewModel, action, 1)
            }

            override fun getOnFailure(): () -> Unit {
                return ActionDispatcher(this@ScannerViewModel, 6)
            }
        }
    }

    override fun isLoadingLiveData(): MutableLiveData<Boolean?> {
        return isLoadingLiveData
    }

    override fun getNewComponentsLiveData(): MutableLiveData<List<Component>?> {
        return newComponentsLiveData
    }

    class ViewModelFactory(val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun getViewModelClass(): Class<*> {
            return ScannerViewModel::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a ScannerViewModel is always built. Because the cast is
            // unchecked, a mismatched T only fails as a ClassCastException at the caller.
            return ScannerViewModel(viewTimeMeasurer) as T
        }
    }
}
