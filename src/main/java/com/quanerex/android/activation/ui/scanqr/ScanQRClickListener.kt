/*
 * One listener class serves four buttons of the QR screen, chosen by the action number given at
 * construction. 0 submits the typed code, 1 opens the manual-entry sheet, 2 toggles the torch, and
 * any other value closes the screen. Each branch works directly on the activity's bindings,
 * ViewModel and components.
 */
package com.quanerex.android.activation.ui.scanqr

import android.view.View
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.scanner.base.ScannerDrawables
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour

internal class ScanQRClickListener(
    private val activity: ScanQRActivationActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> onManualClickCallback(activity)
            1 -> goToManualClickCallback(activity)
            2 -> flashClickCallback(activity)
            else -> closeClickCallback(activity)
        }
    }

    private fun onManualClickCallback(activity: ScanQRActivationActivity) {
        // Blocks further taps so the code is not sent twice; the text is copied into
        // viewModel.code and input set to "manual" before sendQRCode, which needs input.
        activity.contentBinding.buttonContinue.isClickable = false
        activity.viewModel.code = activity.contentBinding.textFieldCode.text.toString()
        activity.viewModel.setInput("manual")
        activity.viewModel.sendQRCode(activity.viewModel.code)
        J3.e(activity.tracker.basePath() + "link", "MANUAL")
    }

    private fun goToManualClickCallback(activity: ScanQRActivationActivity) {
        activity.bottomSheetBehavior.D(true)
    }

    private fun flashClickCallback(activity: ScanQRActivationActivity) {
        activity.getComponent(ScannerBehaviour::class.java)?.onClickTorch()

        // torchEnabled is read after the toggle, so the icon shows the new state; with no scanner
        // component nothing toggles and the icon mirrors the current state.
        if (activity.rootBinding.scannerView.torchEnabled) {
            activity.rootBinding.flashButton.setImageResource(
                ScannerDrawables.ml_scanner_flash_button_enabled
            )
        } else {
            activity.rootBinding.flashButton.setImageResource(
                ScannerDrawables.ml_scanner_flash_button_disabled
            )
        }
    }

    private fun closeClickCallback(activity: ScanQRActivationActivity) {
        activity.hideKeyboard()
        activity.finish()
    }
}
