/*
 * Builds a ListDisplayModel from the shared PrepaidModel and passes row taps on to the
 * coordinator's next step. mapPrepaidModelToModel copies the rows, notification panel and help
 * flag from the data model and picks a layout manager class from ScreenRegistry by the interaction
 * node's two types. The nested factory gives the activity this class and creates instances with
 * the timer alone.
 */
package com.mercadopago.android.prepaid.mvvm.listview

import androidx.lifecycle.ViewModel
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.configuration.ScreenRegistry
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ListDisplayViewModel : BaseViewModel<ListDisplayModel> {

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)
    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)

    /**
     * Builds a RowsAdapter that reports clicks to the given callback; each call returns a new
     * adapter.
     */
    fun getAdapter(onProductClickListener: ObjectCallback?): RowsAdapter {
        return RowsAdapter(onProductClickListener, true)
    }

    fun onRowClickListener(row: Rows) {
        // Navigates from the current prepaidModel with the step configuration the row gives for
        // its own id.
        coordinator.navigateToNextStep(prepaidModel, row.getNextStepConfiguration(row.id))
    }

    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): ListDisplayModel {
        // Stays null when there is no interaction node or neither of its types is registered; if
        // only the alternative type has an entry, that class is used.
        var layoutManagerClass: Class<*>? = null
        val rows = prepaidModel?.listViewNode?.rows

        val interactionNode = prepaidModel?.interactionNode
        interactionNode?.run {
            // The layout manager registered for the type wins; otherwise the one for the alternative type is used.
            val layoutManagers = ScreenRegistry.layoutManagerClasses
            val typeLayoutManager = layoutManagers[this.type] as Class<*>?
            val alternativeLayoutManager = layoutManagers[this.alternativeType] as Class<*>?
            layoutManagerClass = typeLayoutManager ?: alternativeLayoutManager
        }

        val notificationPanel = prepaidModel?.notificationPanelNode

        // Copied into the model as is; null when there is no data model.
        val showHelpMenu = prepaidModel?.isHelpAvailable

        return ListDisplayModel(rows, notificationPanel, layoutManagerClass, showHelpMenu)
    }

    /**
     * create ignores modelClass and always builds a ListDisplayViewModel through the timer-only
     * constructor.
     */
    class ListDisplayViewModelFactory(val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun <T : ViewModel?> getViewModelClass(): Class<T> {
            // Unchecked cast: the caller's T must be ListDisplayViewModel or a supertype of it.
            return ListDisplayViewModel::class.java as Class<T>
        }

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ListDisplayViewModel(viewTimeMeasurer) as T
        }
    }
}
