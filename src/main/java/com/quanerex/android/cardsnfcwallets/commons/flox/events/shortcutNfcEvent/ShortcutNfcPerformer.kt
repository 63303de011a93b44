/*
 * Handles a Flox event that asks for an NFC shortcut. perform takes a settings provider from the
 * module configuration and checks whether the device needs a shortcut permission and has it. It
 * then either creates the shortcut through ShortcutNfcLauncher or shows a modal whose button comes
 * from ShortcutButtonGroupCreator kind 0. ShortcutNfcResultListener checks the permission again
 * after an activity result and creates the shortcut only if it is now granted.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsState

class ShortcutNfcPerformer : EventPerformer {

    companion object {
        /**
         * Selects branch 0 of ShortcutButtonGroupCreator, whose casts expect the argument order
         * used in openShortcutModal.
         */
        const val DEFAULT_KIND = 0
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Nothing happens when no provider is configured or when Flox has no activity; the
        // callback is not called on any path.
        getXiaomiSetting()?.let { xiaomiSettingsProvider ->
            flox.safeActivity?.let { activity ->
                val xiaomiSettingsState = xiaomiSettingsProvider as XiaomiSettingsState
                val deviceUtils = xiaomiSettingsState.deviceUtils
                // Outside Xiaomi devices no extra permission is needed
                val isDeviceXiaomiPermissionOk = if (deviceUtils.isXiaomiDevice()) {
                    // A null answer from the permission check counts as not granted.
                    deviceUtils.isShortcutPermissionGranted(xiaomiSettingsState.context) ?: false
                } else {
                    true
                }
                if (isDeviceXiaomiPermissionOk) {
                    ShortcutNfcLauncher.createShortcut(
                        activity,
                        event.data as ShortcutNfcData?,
                        xiaomiSettingsProvider
                    )
                } else if (deviceUtils.isXiaomiDevice()) {
                    // Reached only on a device where isXiaomiDevice is true and the permission is
                    // missing or unknown, since every other device takes the first branch.
                    openShortcutModal(
                        shortcutData = event.data as ShortcutNfcData?,
                        activity = activity,
                        xiaomiSettingsProvider = xiaomiSettingsProvider,
                        flox = flox
                    )
                }
            }
        }
    }

    private fun openShortcutModal(
        shortcutData: ShortcutNfcData?,
        activity: AppCompatActivity,
        xiaomiSettingsProvider: XiaomiSettingsProvider?,
        flox: Flox
    ) {
        // Any exception while building or showing the modal is swallowed, so perform ends with
        // neither a shortcut nor a modal.
        try {
            val modalBuilder = AndesModalFactory.cardModalBuilder(
                AndesModalContent(
                    title = shortcutData?.shortcutModal?.modalTitle
                        ?: activity.getString(R.string.cards_nfc_wallets_shortcut_nfc_modal_title)
                )
            )
            modalBuilder.isDismissible = true
            modalBuilder.buttonGroupCreator = ShortcutButtonGroupCreator(
                firstArg = activity,
                secondArg = shortcutData,
                thirdArg = this,
                fourthArg = flox,
                fifthArg = xiaomiSettingsProvider,
                buttonKind = DEFAULT_KIND
            )
            modalBuilder.build().show(activity)
        } catch (e: Exception) {
            // Failing to show the modal is ignored
            e.message
        }
    }

    /**
     * Returns the first component value that is a XiaomiSettingsProvider, in the map's iteration
     * order, or null if no value is one.
     */
    private fun getXiaomiSetting() =
        CardsNfcWalletsConfiguration.components.entries.firstNotNullOfOrNull {
            it.value as? XiaomiSettingsProvider
        }

    /**
     * Creates the shortcut once the shortcut permission has been granted.
     */
    class ShortcutNfcResultListener(
        val activity: Activity,
        val shortcutData: ShortcutNfcData?,
        val xiaomiSettings: XiaomiSettingsProvider
    ) : ActivityResultListener {
        /**
         * requestCode, resultCode and data are not read; the outcome rests only on the permission
         * check, with null treated as not granted.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val xiaomiSettingsState = xiaomiSettings as XiaomiSettingsState
            val isDeviceXiaomiPermissionOk =
                xiaomiSettingsState.deviceUtils.isShortcutPermissionGranted(xiaomiSettingsState.context) ?: false
            if (isDeviceXiaomiPermissionOk) {
                ShortcutNfcLauncher.createShortcut(
                    activity,
                    shortcutData,
                    xiaomiSettings
                )
            }
        }
    }
}
