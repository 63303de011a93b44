/*
 * Maps the shared PrepaidModel into a ListDisplayHeaderModel and turns row and button taps into
 * navigation through the coordinator. A nested factory builds it with the elapsed-time measurer
 * that BaseViewModel receives.
 */
package com.mercadopago.android.prepaid.mvvm.listdisplayheader

import androidx.lifecycle.ViewModel
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.prepaid.common.adapters.AbstractListAdapter
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class ListDisplayHeaderViewModel(viewTimeMeasurer: ElapsedTimer) : BaseViewModel<ListDisplayHeaderModel>(viewTimeMeasurer) {

    /**
     * Returns a ListDisplayHeaderViewModel whatever modelClass is requested, using an unchecked
     * cast to T.
     */
    class ViewModelFactory(val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun getViewModelClass(): Class<*> = ListDisplayHeaderViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ListDisplayHeaderViewModel(viewTimeMeasurer) as T
    }

    /**
     * A null prepaidModel yields a model with null lists and the help menu hidden. Otherwise each
     * node is copied only when present. For example, a listViewNode without a buttonsNode sets
     * rows and contents but leaves buttons null, while isShowHelpMenu always takes
     * isHelpAvailable.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): ListDisplayHeaderModel {
        val model = ListDisplayHeaderModel()
        prepaidModel?.let {
            it.buttonsNode?.let {
                model.buttons = it
            }
            it.listViewNode?.let {
                model.rows = it.rows
                model.contents = it.content
            }
            model.isShowHelpMenu = it.isHelpAvailable
        }
        return model
    }

    fun getAdapter(onRowClickListener: ObjectCallback?): AbstractListAdapter = RowsAdapter(onRowClickListener, false)

    /**
     * A null row does nothing. Otherwise the next-step configuration is looked up by the row's own
     * id and handed to the coordinator with the current prepaidModel.
     */
    fun onRowClickListener(row: Rows?) {
        row?.let { it ->
            val configuration = it.getNextStepConfiguration(it.id)
            return coordinator.navigateToNextStep(prepaidModel, configuration)
        }
    }

    /**
     * A null button is ignored. Otherwise navigation is delegated to
     * SharedHelpers.navigateNextStep with the coordinator and the current prepaidModel.
     */
    fun onButtonClickListener(button: Button?) {
        button?.let {
            SharedHelpers.navigateNextStep(it, coordinator, prepaidModel)
        }
    }
}
