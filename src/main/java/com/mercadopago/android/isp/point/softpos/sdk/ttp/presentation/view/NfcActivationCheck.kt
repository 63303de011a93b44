/*
 * Blocks a step until NFC is usable: with no adapter or NFC switched off, a modal asks the user to
 * turn it on; otherwise the caller's callback runs immediately. The modal's button opens the
 * system NFC settings screen, and closing the modal leaves the flow. Where the flow goes depends
 * on the chooser state read from the shared repository while the modal is built: a chooser
 * deeplink passed to e4.h, or the home screen via HomeNavigator.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.android.isp.point.commons.data.repository.ChooserStateRepositoryImpl
import com.mercadopago.android.isp.point.commons.utils.ChooserDeeplink
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

object NfcActivationCheck {

    /**
     * callback is invoked only on the enabled path; when NFC is missing or off, nothing in this
     * method calls it.
     */
    fun showNfcActivationModal(activity: Activity, callback: () -> Unit) {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        // A null adapter means the device has no NFC hardware, and it is handled the same as NFC
        // turned off, so such devices also get the activation modal.
        if (nfcAdapter == null || !nfcAdapter.isEnabled) {
            // O NFC não está ativado, então mostre uma mensagem ou redirecione o usuário para as configurações NFC
            val cashChooserRepository =
                CommonsRepositoryModule.chooserRepository.provide() as CashRepository
            // The provided repository is cast to CashRepository and then to
            // ChooserStateRepositoryImpl, and either cast throws ClassCastException before any
            // modal appears if another type is supplied. isFromChooser is read once here, so the
            // close action uses the value from when the modal opened.
            val isFlowStartedInChooser = (cashChooserRepository as ChooserStateRepositoryImpl).isFromChooser()
            val modalDialogPresenter = ModalDialogPresenter(activity)
            var isDismissToShowSettings = false
            modalDialogPresenter.showCardODRModalWithCloseAction(
                ModalODRDialogConfig(
                    content = listOf(
                        DialogConfigContent(
                            title = activity.getString(StringResourceIds.softpos_nfc_active_title),
                            body = activity.getString(StringResourceIds.softpos_nfc_active_subtitle),
                            illustration = "softpos_nfc_activate"
                        )
                    ),
                    buttons = listOf(
                        ButtonModalDialogConfig(
                            text = activity.getString(StringResourceIds.softpos_nfc_settings_active_action),
                            buttonHierarchy = "primary_button",
                            onClick = {
                                val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                                activity.startActivity(intent)
                                isDismissToShowSettings = true
                            },
                        )
                    ),
                    actionOnDismiss = {
                        if (isDismissToShowSettings) {
                            // Nothing to do when returning from the settings screen
                        }
                    },
                    actionOnClose = {
                        if (isFlowStartedInChooser) {
                            // The deeplink is built only at close time and only for flows that
                            // started in the chooser.
                            val chooserDeeplink = ChooserDeeplink.buildChooserDeeplink()
                            e4.h(activity, chooserDeeplink)
                        } else HomeNavigator().navigateHome(activity)
                    }
                )
            )
        } else {
            // Reached only when an adapter exists and reports NFC enabled.
            callback.invoke()
        }
    }
}
