/*
 * Sends the user to the MIUI security center's permission editor for this app, then runs one of
 * two lists of Flox events from the event's XiaomiSettingsData once that screen returns. perform
 * builds the intent and finds the XiaomiSettingsProvider among the CardsNfcWalletsConfiguration
 * values. It then hands both to SettingsResultCallback, which checks the device state when the
 * activity result arrives and picks a list.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.xiaomiSettings

import android.content.Intent
import android.provider.Settings
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.ActivityResultListener
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsState

class XiaomiSettingsPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // When no context can be obtained, the performer returns before building the intent or
        // starting any activity.
        val context = ToStringAppender.getContext(flox, "flox", event, "eventData") ?: return

        // Opens the MIUI permission editor for this app
        val packageName = context.packageName
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.setClassName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity",
        )
        intent.putExtra("extra_pkgname", packageName)

        // Takes the first configuration value that is a XiaomiSettingsProvider; when there is
        // none, the intent built above is dropped and no activity starts.
        val xiaomiSettingsComponent = CardsNfcWalletsConfiguration.values
            .firstNotNullOfOrNull { it.value as? XiaomiSettingsProvider } ?: return

        flox.startActivityForResult(
            intent,
            RESULT_CODE,
            SettingsResultCallback(
                flox,
                event.data as XiaomiSettingsData?,
                xiaomiSettingsComponent,
            ),
        )
    }

    class SettingsResultCallback(
        private val flox: Flox,
        private val xiaomiSettingsData: XiaomiSettingsData?,
        private val xiaomiSettingsComponent: XiaomiSettingsProvider,
    ) : ActivityResultListener {
        /**
         * requestCode, resultCode and data are ignored and the state is read fresh, so any return
         * from the editor leads to one of the lists. The enabled list runs only when overlay
         * drawing is allowed and isOp10021Allowed returns exactly true; false or null picks the
         * disabled list. With no XiaomiSettingsData, nothing runs.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val settingsState = xiaomiSettingsComponent as XiaomiSettingsState
            val eventData =
                if (Settings.canDrawOverlays(settingsState.context) && DeviceUtils.isOp10021Allowed(
                        settingsState.context,
                    ) == true
                ) {
                    xiaomiSettingsData?.onXiaomiSettingsEnabled
                } else {
                    xiaomiSettingsData?.onXiaomiSettingsDisabled
                }

            eventData?.let(flox::performEvents)
        }
    }

    companion object {
        /**
         * Request code passed with the intent; onActivityResult never compares against it.
         */
        private const val RESULT_CODE = 19
    }
}
