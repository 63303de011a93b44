/*
 * Turns the data input node of a PrepaidModel into a ScannerInputState and routes button actions
 * to the coordinator. mapPrepaidModelToModel copies fixed positions of the node's contents list,
 * its buttons, validations and help flag into a fresh state, keeping defaults wherever the source
 * is missing. Every button handler ignores a null button; the main one builds its next step from
 * the entered value, while the scanner and secondary ones go through
 * SharedHelpers.navigateNextStep.
 */
package com.mercadopago.android.prepaid.mvvm.scannerinput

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

class ScannerInputViewModel : BaseViewModel<ScannerInputState> {
    class ViewModelFactory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory<ScannerInputViewModel> {
        override fun getViewModelClass(): Class<ScannerInputViewModel> = ScannerInputViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ScannerInputViewModel(viewTimeMeasurer) as T
    }

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)
    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)

    fun onMainButtonClickListener(button: Button?, value: String?) {
        if (button != null) {
            // The entered value goes into the next-step configuration, so the scanned or typed
            // text travels with the navigation.
            coordinator.navigateToNextStep(prepaidModel, button.getNextStepConfiguration(value))
        }
    }

    fun onScannerButtonClickListener(button: Button?) {
        if (button != null) {
            SharedHelpers.navigateNextStep(button, coordinator, prepaidModel)
        }
    }



    fun onSecondaryButtonClickListener(button: Button?) {
        if (button != null) {
            SharedHelpers.navigateNextStep(button, coordinator, prepaidModel)
        }
    }

    fun showError(detail: String?, code:Int?) {
        // The coordinator takes the code before the detail, the reverse of this method's parameter
        // order.
        coordinator.showBlockingError(code, detail)
    }

    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): ScannerInputState {
        val scannerInputState = ScannerInputState()
        if (prepaidModel != null) {
            // A null model, or a model without a data input node, yields the state exactly as its
            // constructor left it.
            val dataInputViewNode = prepaidModel.dataInputViewNode ?: return scannerInputState
                val contents = dataInputViewNode.contents

                scannerInputState.placeholder = dataInputViewNode.keyboardType
                scannerInputState.helpText = dataInputViewNode.editablePresetData
            if (contents != null) {
                // Contents are read by position: index 0 fills description, 1 legalText, 2 title
                // and 3 subtitle, each through ContentTextUtils.getItemAt.
                scannerInputState.description =
                    ContentTextUtils.getItemAt(
                        LABEL_INDEX,
                        contents
                    )
                scannerInputState.legalText =
                    ContentTextUtils.getItemAt(
                        HELPER_INDEX,
                        contents
                    )
                scannerInputState.title =
                    ContentTextUtils.getItemAt(
                        IMAGE_INDEX,
                        contents
                    )
                scannerInputState.subtitle =
                    ContentTextUtils.getItemAt(
                        TEXT_INDEX,
                        contents
                    )
            }

            val buttons = dataInputViewNode.buttons
            // Only a non-empty list replaces the state's default buttons.
            if (buttons != null && !CollectionUtils.isNullOrEmpty(buttons)) {
                scannerInputState.buttons = buttons
            }
            val inputValidations = dataInputViewNode.inputValidations
            if (inputValidations != null) {
                scannerInputState.validations = inputValidations
            }

            scannerInputState.isEnabled = prepaidModel.isHelpAvailable

        }
        return scannerInputState
    }

    /**
     * Null when there is no model or no panel; the activity then shows its help modal instead of
     * opening a URL.
     */
    val marioPanelUrl: String?
        get() {
            val mario = prepaidModel?.marioPanel
            return mario?.url
        }

    companion object {

        private const val LABEL_INDEX: Int = 0
        private const val HELPER_INDEX: Int = 1
        private const val IMAGE_INDEX: Int = 2
        private const val TEXT_INDEX: Int = 3
    }
}
