/*
 * Blocks a step while Android reports developer settings enabled; otherwise the caller's
 * continuation runs at once. On the blocked path, showModalTrack fires first, then a card modal
 * appears with a button that opens the system developer-settings screen. Closing the modal leaves
 * the flow through e4.f when isFromChooser is true, or through HomeNavigator to home otherwise.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

class DevModeCheck {

    companion object {

        /**
         * callback runs only when developer settings are off, and showModalTrack runs only when
         * they are on, so one call never runs both.
         */
        fun showIfDevModeEnabled(activity: Activity, isFromChooser: Boolean, callback: () -> Unit, showModalTrack: () -> Unit) {

            // The global flag is read with a default of 0, so a device where it was never written
            // counts as disabled; only the exact value 1 blocks.
            if (Settings.Global.getInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {
                showModalTrack.invoke()
                var isDismissToShowSettings = false
                val modalDialogPresenter = ModalDialogPresenter(activity)
                // Neither the settings button nor the close action calls callback, so returning
                // from the settings screen does not resume the blocked step on its own.
                modalDialogPresenter.showCardODRModalWithCloseAction(
                    ModalODRDialogConfig(
                        content = listOf(
                            DialogConfigContent(
                                title = activity.getString(StringResourceIds.softpos_dev_mode_error_title),
                                body = activity.getString(StringResourceIds.softpos_dev_mode_error_subtitle),
                                illustration = "softpos_devmode_error"
                            )
                        ),
                        buttons = listOf(
                            ButtonModalDialogConfig(
                                text = activity.getString(StringResourceIds.softpos_go_to_android_config),
                                onClick = {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                                    activity.startActivity(intent)
                                    isDismissToShowSettings = true
                                }
                            )
                        ),
                        actionOnDismiss = {
                            if (isDismissToShowSettings) {
                                // Nothing to do when returning from the settings screen
                            }
                        },
                        actionOnClose = {
                            if (isFromChooser) e4.f(activity) else HomeNavigator().navigateHome(activity)
                        },
                        contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION,
                    )
                )
            } else
                callback.invoke()
        }
    }
}
