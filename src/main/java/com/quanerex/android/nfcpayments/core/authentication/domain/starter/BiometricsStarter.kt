/*
 * Shows a bottom-sheet dialog and then starts authentication through BaseAuthenticationStarter.
 * start inflates the layout, wires the change-method button, the dialog listener and the key
 * listener, shows the dialog, and only then starts the verifier. cancel stops authentication and
 * dismisses the dialog. confirmCredential switches to the device credential while the dialog stays
 * open.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.starter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import com.quanerex.android.mp_search.widgets.searchbar.view.ActionClickListener
import com.quanerex.android.mylibrary.core.LayoutIds
import com.quanerex.android.mylibrary.core.ResourceIds
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.counter.AttemptsCounter
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentBottomSheet
import com.quanerex.android.nfcpayments.core.payment.domain.PaymentDomain

internal class BiometricsStarter(
    private val biometricsDialog: PaymentBottomSheet,
    attemptsCounter: AttemptsCounter,
    private val onKeyListener: DialogInterface.OnKeyListener
) : BaseAuthenticationStarter(attemptsCounter) {

    /**
     * This is an anonymous PaymentDomain subclass with no overrides, which start installs as the
     * dialog's listener.
     */
    private val biometricClickListener = object : PaymentDomain() {}

    // Cancels the running authentication and asks for the device credential instead.
    private fun confirmCredential() {
        // Calls the base cancel instead of this class's override, so the dialog is not dismissed
        // while switching to the credential.
        super.cancel()
        // Nothing happens after the cancel unless both input and verifier are set; the two texts
        // read from the input are passed on as plain strings.
        input?.let { cvmVerifierInputWrapper ->
            verifier?.let { cvmVerifierWrapper ->
                val onboardingTitle: CharSequence = cvmVerifierInputWrapper.deviceCVMVerifierInput.e()
                val onboardingSubtitle: CharSequence = cvmVerifierInputWrapper.deviceCVMVerifierInput.a()
                val startingString = onboardingTitle.toString()
                val endingString = onboardingSubtitle.toString()
                cvmVerifierWrapper.deviceCVMVerifier.confirmCredential(startingString, endingString)
            }
        }
    }

    override fun start() {

        biometricsDialog.setContentView(
            LayoutInflater.from(biometricsDialog.context).inflate(LayoutIds.userbiometrics_core_view_bottom_sheet, null)
        )

        biometricsDialog.changeMethodButton = biometricsDialog.findViewById(ResourceIds.btn_change_method)
        biometricsDialog.changeMethodButton?.setOnClickListener(biometricsDialog)

        val bottomSheetTitle = biometricsDialog.findViewById<TextView>(ResourceIds.item_title)
        val bottomSheetStatus = biometricsDialog.findViewById<TextView>(ResourceIds.item_status)
        val bottomSheetSubtitle = biometricsDialog.findViewById<TextView>(ResourceIds.item_subtitle)

        // setOnClickListener keeps a single listener, so this ActionClickListener replaces the
        // dialog set just above as the button's click handler.
        biometricsDialog.changeMethodButton?.setOnClickListener(ActionClickListener(biometricsDialog, 3))

        biometricsDialog.listener = biometricClickListener
        biometricsDialog.setOnKeyListener(onKeyListener)

        biometricsDialog.show()

        // This runs after show, so if input is null the dialog is already visible when the base
        // start throws.
        super.start()
    }

    override fun cancel() {
        super.cancel()
        biometricsDialog.dismiss()
    }
}
