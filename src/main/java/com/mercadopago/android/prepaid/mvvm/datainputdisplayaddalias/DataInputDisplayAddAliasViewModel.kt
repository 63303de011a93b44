/*
 * Turns the shared prepaid data model into the add-alias screen model and sends the alias button's
 * tap to the coordinator for navigation. The base view model supplies prepaidModel and
 * coordinator. mapPrepaidModelToModel reads only the data-input node, and the nested factory
 * builds instances with the given timer.
 */
package com.mercadopago.android.prepaid.mvvm.datainputdisplayaddalias

import androidx.lifecycle.ViewModel
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class DataInputDisplayAddAliasViewModel(viewTimeMeasurer: ElapsedTimer) : BaseViewModel<DataInputDisplayAddAliasModel>(viewTimeMeasurer) {

    /**
     * The first three content items map to title, label and helper. The button index points into
     * the separate buttons list, so it does not clash with the title index even though both are
     * zero.
     */
    companion object {
        private const val TITLE_INDEX = 0
        private const val LABEL_INDEX = 1
        private const val HELPER_INDEX = 2
        private const val BUTTON_INDEX = 0
    }

    fun onButtonClickListener(button: Button, aliasValue: String?) {
        // The next-step configuration is built from the button and the typed alias, which may be
        // null.
        coordinator.navigateToNextStep(prepaidModel, button.getNextStepConfiguration(aliasValue))
    }

    /**
     * Example: with contents [a, b, c] and buttons [x], the model gets title a, label b, helper c
     * and button x; a missing node or list leaves the matching fields null.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): DataInputDisplayAddAliasModel =
        DataInputDisplayAddAliasModel().also { model ->
            prepaidModel?.dataInputViewNode?.let { dataInputViewNode ->
                model.editablePresetData = dataInputViewNode.editablePresetData
                model.keyboardType = dataInputViewNode.keyboardType
                dataInputViewNode.contents?.let { contents ->
                    model.title = ContentTextUtils.getItemAt(TITLE_INDEX, contents)
                    model.label = ContentTextUtils.getItemAt(LABEL_INDEX, contents)
                    model.helper = ContentTextUtils.getItemAt(HELPER_INDEX, contents)
                }
                dataInputViewNode.buttons?.let { buttons ->
                    model.button = ContentTextUtils.getItemAt(BUTTON_INDEX, buttons)
                }
                dataInputViewNode.inputValidations?.let { validations ->
                    model.inputValidations = validations
                }
            }
        }

    class ViewModelFactory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        override fun getViewModelClass(): Class<*> = DataInputDisplayAddAliasViewModel::class.java

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            DataInputDisplayAddAliasViewModel(viewTimeMeasurer) as T
    }
}
