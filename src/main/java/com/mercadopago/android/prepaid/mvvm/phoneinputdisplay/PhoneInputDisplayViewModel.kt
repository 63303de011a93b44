/*
 * Turns the data input node of the shared prepaid model into display state for the phone input
 * screen, and forwards button taps to the coordinator for navigation. The nested factory is what
 * the activity uses, so instances it builds always go through the constructor that takes only the
 * elapsed timer.
 */
package com.mercadopago.android.prepaid.mvvm.phoneinputdisplay

import androidx.lifecycle.ViewModel
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class PhoneInputDisplayViewModel : BaseViewModel<PhoneInputDisplayModel> {

    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)
    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)

    /**
     * Returns a new PhoneInputDisplayViewModel whatever modelClass is requested, so the unchecked
     * cast holds only when the caller asks for this class.
     */
    class ViewModelFactory constructor(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PhoneInputDisplayViewModel(viewTimeMeasurer) as T
        }

        override fun getViewModelClass(): Class<*> {
            return PhoneInputDisplayViewModel::class.java
        }
    }

    /**
     * A null button is ignored. Otherwise the submitted text goes into the button's next-step
     * configuration before the coordinator navigates with the current prepaidModel.
     */
    fun onMainButtonClickListener(mainButton: Button?, dataToSubmit: String?) {
        mainButton?.let {
            coordinator.navigateToNextStep(prepaidModel, it.getNextStepConfiguration(dataToSubmit))
        }
    }

    fun onSecondaryButtonClickListener(secondaryButton: Button?) {
        secondaryButton?.let {
            SharedHelpers.navigateNextStep(it, coordinator, prepaidModel)
        }
    }

    /**
     * The coordinator takes the status code before the detail, the reverse of this method's
     * parameter order.
     */
    fun showError(detail: String?, statusCode: Int?) {
        coordinator.showBlockingError(statusCode, detail)
    }

    /**
     * Starts from an all-default model, so a null model or a missing data input node yields null
     * fields and a false help flag. Contents are read by fixed position: with four items, item 0
     * becomes label, 1 helper, 2 imageUrl and 3 text. type is never set here.
     */
    override fun mapPrepaidModelToModel(model: PrepaidModel?): PhoneInputDisplayModel {
        val result = PhoneInputDisplayModel()
        model?.let {
            model.dataInputViewNode?.let { dataInputViewNode ->
                with(result) {
                    keyboardType = dataInputViewNode.keyboardType
                    editablePresetData = dataInputViewNode.editablePresetData
                    dataInputViewNode.contents?.let {
                        label = ContentTextUtils.getItemAt(LABEL_INDEX, it)
                        helper = ContentTextUtils.getItemAt(HELPER_INDEX, it)
                        imageUrl = ContentTextUtils.getItemAt(IMAGE_INDEX, it)
                        text = ContentTextUtils.getItemAt(TEXT_INDEX, it)
                    }
                    dataInputViewNode.buttons?.let { buttons = it }
                    dataInputViewNode.inputValidations?.let { inputValidations = it }
                    showHelpMenu = model.isHelpAvailable()
                }
            }
        }
        return result
    }

    companion object {
        private const val LABEL_INDEX: Int = 0
        private const val HELPER_INDEX: Int = 1
        private const val IMAGE_INDEX: Int = 2
        private const val TEXT_INDEX: Int = 3
    }
}
