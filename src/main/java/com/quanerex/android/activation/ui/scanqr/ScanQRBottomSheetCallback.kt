/*
 * Keeps the QR screen in step with its manual-entry bottom sheet. Expanding the sheet stops the
 * scanner and enables the code field with the keyboard shown. Collapsing it disables and clears
 * the field, hides the keyboard and restarts the scanner. Dragging or settling only hides the
 * keyboard. Each handled state then calls D(false) on the activity's bottomSheetBehavior, while
 * other states such as hidden or half-expanded fall through the when with no action.
 */
package com.quanerex.android.activation.ui.scanqr

import android.view.View
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.android.scanner.base.behaviour.ScannerBehaviour
import java.util.Objects

internal class ScanQRBottomSheetCallback(
    private val activity: ScanQRActivationActivity
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        Objects.toString(bottomSheet)
    }

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING -> onMovingCallback(activity)

            BottomSheetBehavior.STATE_EXPANDED -> onExpandCallback(activity)

            BottomSheetBehavior.STATE_COLLAPSED -> onCollapseCallback(activity)
        }
    }

    private fun onCollapseCallback(activity: ScanQRActivationActivity) {
        activity.contentBinding.textFieldCode.isEnabled = false
        activity.hideKeyboard()
        // If the activity has no ScannerBehaviour component, the ?. call skips start and the
        // scanner stays as it was.
        activity.getComponent(ScannerBehaviour::class.java)?.start()
        activity.contentBinding.textFieldCode.text = ""
        // Restores the helper text from the loaded texts response; it becomes null when the texts
        // never loaded.
        activity.contentBinding.textFieldCode.helper =
            activity.viewModel.textInformationLiveData.value
                ?.run {
                    (this as ScanQRState.ScanQRTextInformationState).textResponse
                }
                ?.run {
                    this.helperText
                }
        activity.bottomSheetBehavior.D(false)
    }

    private fun onExpandCallback(activity: ScanQRActivationActivity) {
        activity.getComponent(ScannerBehaviour::class.java)?.stop()
        activity.contentBinding.textFieldCode.isEnabled = true
        showKeyboard(activity.contentBinding.textFieldCode)
        activity.bottomSheetBehavior.D(false)
    }

    private fun onMovingCallback(activity: ScanQRActivationActivity) {
        activity.hideKeyboard()
        activity.bottomSheetBehavior.D(false)
    }
}
