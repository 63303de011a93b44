/*
 * Turns prepaid data into the list screen's model and handles taps routed from the activity and
 * the click listeners. mapPrepaidModelToModel builds the state the activity observes. The click
 * handlers send the user onward: buttons and panel buttons through the shared step helper, rows
 * through the coordinator with the row's own next-step configuration. The nested factory builds
 * instances with only the timer.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplaypanel

import androidx.lifecycle.ViewModel
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.prepaid.common.adapters.AbstractListAdapter
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ListDisplayPanelViewModel : BaseViewModel<ListDisplayPanelModel>  {

    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)

    fun getAdapter(onRowClickListener: ObjectCallback<Rows>?): AbstractListAdapter {
        return RowsAdapter(onRowClickListener, false)
    }

    /**
     * Any non-null button navigates, unlike onPanelClickListener, which also needs a non-empty id;
     * a null button does nothing.
     */
    fun onButtonClickListener(button: Button?) {
        button?.let {
            SharedHelpers.navigateNextStep(it, coordinator, prepaidModel)
        }
    }

    fun onPanelClickListener(button: Button?) {
        button?.let {
            if (!it.id.isNullOrEmpty()) {
                SharedHelpers.navigateNextStep(it, coordinator, prepaidModel)
            }
        }
    }

    fun onRowClickListener(row: Rows?) {
        row?.let {
            // The row's next step is looked up by the row's own id.
            coordinator.navigateToNextStep(prepaidModel, row.getNextStepConfiguration(row.getId()))
        }
    }

    fun showError(detail: String, code: Int?) {
        coordinator.showBlockingError(code, detail)
    }

    /**
     * A null prepaidModel yields an empty model with isShowHelpMenu false; any absent node leaves
     * its field null.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): ListDisplayPanelModel {
        val model = ListDisplayPanelModel()

        prepaidModel?.let  {
            it.buttonsNode?.let {
                model.buttons = it
            }

            it.listViewNode?.let {
                model.rows = it.rows
            }

            it.notificationPanelNode?.let {
                model.notificationPanel = it
            }

            // Copied as is, so a null here reaches the activity, which then leaves its menu flag
            // untouched.
            model.isShowHelpMenu = it.isHelpAvailable
        }

        return model
    }

    class ListDisplayPanelFactory(val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun getViewModelClass() = ListDisplayPanelViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ListDisplayPanelViewModel(viewTimeMeasurer) as T
    }
}
