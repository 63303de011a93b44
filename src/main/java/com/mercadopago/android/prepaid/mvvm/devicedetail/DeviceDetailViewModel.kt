/*
 * Builds the device detail state from a PrepaidModel and handles row taps. BaseViewModel calls
 * mapPrepaidModelToModel, and the result is published as the model state the activity observes.
 * Rows are shown through a RowsAdapter, and a row tap moves the coordinator to that row's next
 * step.
 */
package com.mercadopago.android.prepaid.mvvm.devicedetail

import androidx.lifecycle.ViewModel
import com.mercadopago.android.prepaid.common.adapters.AbstractListAdapter
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

internal class DeviceDetailViewModel(viewTimeMeasurer: ElapsedTimer) :
    BaseViewModel<DeviceDetailModel>(viewTimeMeasurer) {

    class ViewModelFactory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a DeviceDetailViewModel; the cast is unchecked,
            // so asking for another class fails only when the result is used.
            return DeviceDetailViewModel(viewTimeMeasurer) as T
        }

        override fun getViewModelClass(): Class<*> {
            return DeviceDetailViewModel::class.java
        }
    }

    fun getAdapter(onRowClickListener: ObjectCallback?): AbstractListAdapter {
        return RowsAdapter(onRowClickListener, true)
    }

    fun onRowClickListener(row: Rows) {
        // The row's next-step configuration is looked up by the row's own id, then passed with the
        // current prepaidModel to the coordinator.
        coordinator.navigateToNextStep(prepaidModel, row.getNextStepConfiguration(row.id))
    }

    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): DeviceDetailModel {
        val model = DeviceDetailModel()
        // If there is no list view node, rows and contents stay null.
        prepaidModel?.listViewNode?.let { listViewNode ->
            model.rows = listViewNode.rows
            model.contents = listViewNode.content
        }
        model.notificationPanel = prepaidModel?.notificationPanelNode
        // A null model or a null flag gives false, which keeps the help menu hidden.
        model.isShowHelpMenu = prepaidModel?.isHelpAvailable ?: false
        return model
    }
}
