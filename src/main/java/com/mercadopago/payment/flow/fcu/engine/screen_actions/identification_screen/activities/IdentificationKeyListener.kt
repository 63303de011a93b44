/*
 * Turns keypad events from the identification screen into edits of the document number and, on the
 * main action, a submission to the presenter. Key presses and erases enforce the length bounds
 * stored in IdentificationActivity's companion and enable the main action once the minimum is met.
 * Before submitting, the typed number is checked against the signed-in user's own identification
 * number, and a match shows the can't-pay-yourself error instead.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities

import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.android.point_ui.components.numericinput.NumericInputView
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.databinding.ActivityIdentificationBinding
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.presenters.IdentificationPresenter

class IdentificationKeyListener(val binding: ActivityIdentificationBinding, val activity: IdentificationActivity) :
    KeyboardListener {
    override fun onMainActionPressed() {
        // The DeviceRepo binding is cast to UserProfileRepositoryImpl, so any other implementation
        // makes this throw ClassCastException.
        val userProfileRepository = ServiceLocator.resolve(
            DeviceRepo::class.java,
            null
        ) as UserProfileRepositoryImpl
        val userProfile = userProfileRepository.getUserProfile()
        val documentToCheck = activity.binding.documentTypeView.mainText
        val presenter = activity.presenter
        if (userProfile != null) {
            val identificationNumber = userProfile.identificationNumber
            if (identificationNumber != null && identificationNumber.length > 0) {
                // Dashes and dots are removed from the profile number only, e.g. "12.345.678-9"
                // becomes "123456789"; the typed text is compared as entered.
                val identification = identificationNumber
                    .replace("-", "")
                    .replace(".", "")
                // The match holds on equality or when isDocumentAllowed is true with the arguments
                // in either order; the error is then shown and the method returns without
                // submitting.
                if ((documentToCheck == identification || IdentificationPresenter.isDocumentAllowed(
                        documentToCheck,
                        identification
                    ) || IdentificationPresenter.isDocumentAllowed(identification, documentToCheck))) {
                    (presenter.view as IdentificationActivity?)?.showCantPayYourselfError()
                    activity.showCantPayYourselfError()
                    return
                }
            }
        } else {
            (presenter.view as IdentificationActivity?)?.clearMainText()
        }

        // Submission happens only while the main action is enabled; disabling it afterwards keeps
        // a repeated press from submitting again until a key press or erase re-enables it.
        if (activity.binding.numericInputKeyboard.mainActionEnabled) {
            val document = Document()
            document.number = activity.binding.documentTypeView.mainText

            document.type = activity.binding.documentTypeView.optionText
            this.activity.presenter.submitDocument(document)
            activity.setActionEnabled(false)
        } else {
            activity.showCantPayYourselfError()
        }
    }

    override fun onKeyPressed(character: Char) {
        val numericInput: NumericInputView = binding.documentTypeView
        // The cap is re-read from the companion on every press, so a type change applies from the
        // next key; the action enables once the length reaches minLength, e.g. on the seventh
        // character with the default of 7.
        numericInput.maxInputLength = IdentificationActivity.maxLength
        numericInput.appendChar(character)
        activity.setActionEnabled(numericInput.mainText.length >= IdentificationActivity.minLength)

    }

    override fun onErasePressed() {
        this.binding.documentTypeView.deleteLastChar()
        // Erasing also clears any error text and re-applies the minLength check to the shortened
        // number.
        activity.clearMainText()
        activity.setActionEnabled(binding.documentTypeView.mainText.length >= IdentificationActivity.minLength)
    }
}
