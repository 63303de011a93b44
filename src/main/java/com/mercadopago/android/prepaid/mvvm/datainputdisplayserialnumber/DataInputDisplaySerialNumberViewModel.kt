/*
 * Turns a PrepaidModel into the serial-number screen's model and handles that screen's navigation
 * and errors through the coordinator. mapPrepaidModelToModel reads the data input view node. The
 * main button puts the entered text into the next step configuration, and the secondary button
 * defers to SharedHelpers. ViewModelFactory builds it from an ElapsedTimer alone.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayserialnumber

import androidx.lifecycle.ViewModel
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.CollectionUtils
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

internal class DataInputDisplaySerialNumberViewModel : BaseViewModel<DataInputDisplaySerialNumberModel> {

    companion object {

        /**
         * Positions in the node's contents list: label at 0, helper at 1, image at 2, text at 3.
         * Reordering that list swaps which content fills which field.
         */
        private const val LABEL_INDEX = 0
        private const val HELPER_INDEX = 1
        private const val IMAGE_INDEX = 2
        private const val TEXT_INDEX = 3
    }

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)

    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)

    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): DataInputDisplaySerialNumberModel {
        val model = DataInputDisplaySerialNumberModel()

        // When the model or its data input node is null, every field keeps its default, so
        // showHelpMenu stays false and no help menu shows.
        prepaidModel?.getDataInputViewNode()?.let {
            model.keyboardType = it.keyboardType
            model.editablePresetData = it.editablePresetData
            it.contents?.let { contents ->
                model.label = ContentTextUtils.getItemAt(LABEL_INDEX, contents)
                model.helper = ContentTextUtils.getItemAt(HELPER_INDEX, contents)
                model.imageUrl = ContentTextUtils.getItemAt(IMAGE_INDEX, contents)
                model.text = ContentTextUtils.getItemAt(TEXT_INDEX, contents)
            }
            it.buttons?.let { buttons ->
                if (!CollectionUtils.isNullOrEmpty(buttons)) {
                    model.buttons = buttons
                }
            }
            it.inputValidations?.let { inputValidations ->
                model.inputValidations = inputValidations
            }
            model.showHelpMenu = prepaidModel.isHelpAvailable()
        }

        return model
    }

    val marioPanelUrl: String?
        get() = prepaidModel?.marioPanel?.url

    fun onMainButtonClickListener(button: Button?, formatedInput: String?) {
        // A null button does nothing; otherwise the given text goes into the button's next step
        // configuration before the coordinator navigates.
        button?.let { coordinator.navigateToNextStep(prepaidModel, it.getNextStepConfiguration(formatedInput)) }
    }

    fun onSecondaryButtonClickListener(button: Button?) {
        button?.let { SharedHelpers.navigateNextStep(it, coordinator, prepaidModel) }
    }

    fun showError(message: String?, errorCode: Int?) {
        // The argument order differs from showError's: the error code goes first, then the
        // message.
        coordinator.showBlockingError(errorCode, message)
    }

    class ViewModelFactory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {

        /**
         * Ignores modelClass and always builds this view model through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            DataInputDisplaySerialNumberViewModel(viewTimeMeasurer) as T

        override fun getViewModelClass() = DataInputDisplaySerialNumberViewModel::class.java
    }
}
