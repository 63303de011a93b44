/*
 * Supplies the edit alias screen's state and navigation. mapPrepaidModelToModel copies fields from
 * the prepaid model's dataInputViewNode by position into a DataInputDisplayEditAliasModel. Button
 * handlers pass the tapped button, plus the typed alias for the main button, to the coordinator to
 * move to the next step. Factory builds instances with only the elapsed timer.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayeditalias

import androidx.lifecycle.ViewModel
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class DataInputDisplayEditAliasViewModel : BaseViewModel<DataInputDisplayEditAliasModel> {

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)

    constructor (coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)

    /**
     * A null button does nothing. The value becomes part of the next step configuration, so the
     * entered alias travels with the navigation.
     */
    fun onButtonClickListener(button: Button?, value: String?) {
        if (button != null) {
            coordinator.navigateToNextStep(prepaidModel, button.getNextStepConfiguration(value))
        }
    }

    /**
     * Delete confirmation navigates without an input value, delegating to SharedHelpers. A null
     * button is ignored.
     */
    fun onConfirmDeleteClickListener(button: Button?) {
        if(button != null){
            SharedHelpers.navigateNextStep(button,coordinator, prepaidModel)
        }
    }

    fun showError(detail: String?, code: Int?) {
        coordinator.showBlockingError(code, detail)
    }

    /**
     * Returns a model with all fields null when prepaidModel or its node is null. Contents are
     * positional, for example a list of three items gives title, label and helper. If getItemAt
     * yields null the field stays null.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): DataInputDisplayEditAliasModel {
        val data = DataInputDisplayEditAliasModel()
        (prepaidModel?.dataInputViewNode)?.let { node ->
            data.editablePresetData = node.editablePresetData
            data.keyboardType = node.keyboardType

            node.contents?.let {
                data.title = ContentTextUtils.getItemAt(TITLE_INDEX, it) as Content?
                data.label = ContentTextUtils.getItemAt(LABEL_INDEX, it) as Content?
                data.helper = ContentTextUtils.getItemAt(HELPER_INDEX, it) as Content?
            }
            node.buttons?.let {
                data.button = ContentTextUtils.getItemAt(BUTTON_INDEX, it) as Button?
            }
            node.inputValidations?.let {
                data.inputValidations = it
            }
            // Set only inside the node block, so showHelpMenu stays null when there is no node.
            data.showHelpMenu = prepaidModel.isHelpAvailable
        }
        return data
    }

    companion object {
        private const val TITLE_INDEX = 0
        private const val LABEL_INDEX = 1
        private const val HELPER_INDEX = 2
        /**
         * Shares 0 with TITLE_INDEX because it indexes the node's buttons list, not its contents.
         */
        private const val BUTTON_INDEX = 0
    }

    class Factory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun getViewModelClass() = DataInputDisplayEditAliasViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored. Asking this factory for any other class makes the unchecked
            // cast fail only when the caller uses the result.
            return DataInputDisplayEditAliasViewModel(viewTimeMeasurer) as T
        }
    }
}
