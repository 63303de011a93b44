/*
 * Exposes a page native action that opens the system dialog asking the user to make this app's
 * card emulation service the default payment service. execute needs a Context from the page API
 * and, on some devices, first clears a preferred service. It then builds an ACTION_CHANGE_DEFAULT
 * intent for the payment category that names the service returned by
 * NfcDeviceSupport.getHceServiceName, and starts it. Success only means the dialog was launched,
 * not that the user agreed.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.nfc.cardemulation.CardEmulation
import android.nfc.cardemulation.CardEmulation.CATEGORY_PAYMENT
import android.nfc.cardemulation.CardEmulation.EXTRA_CATEGORY
import android.os.Build
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.nfcpayments.core.cardemulation.CardEmulationManager
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.nfcadapter.NfcAdapterProvider
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils

/**
 * The class is open, but its three overrides are final, so a subclass cannot change the action
 * name, the context or the behaviour.
 */
open class SetAppDefaultNativeAction(
    private val action: String = SET_APP_DEFAULT_ACTION,
    private val actionContext: NativeActionContext = NativeActionContext.PAGE.plus(NativeActionContext.COMPONENT),
) : PageNativeActionsApi {
    final override fun getAction(): String = action

    final override fun getActionContext(): NativeActionContext = actionContext
    companion object {
        const val SET_APP_DEFAULT_ACTION = "set_app_default"
    }

    final override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val webkitApi = api as WebKitPageNativeActionApi
        // With no context nothing is shown, yet the page still gets success.
        val context = webkitApi.getContextOrNull() ?: return JsResult.success()

        // Xiaomi-specific handling (API 35+): unset preferred service
        if (Build.VERSION.SDK_INT >= 35 && DeviceUtils.isXiaomiMiuiDevice()) {
            // unsetPreferredService takes the context as an Activity, so this step is skipped for
            // any other kind of context.
            if (context is Activity) {
                try {
                    val nfcAdapter = NfcAdapterProvider.getNfcAdapter(context)
                    nfcAdapter?.let {
                        CardEmulationManager.unsetPreferredService(
                            activity = context,
                            nfcAdapter = it
                        )
                    }
                } catch (_: Exception) {
                    // Silently ignore errors for Xiaomi devices
                }
            }
        }

        val intent = Intent().apply {
            action = CardEmulation.ACTION_CHANGE_DEFAULT
            // ComponentName(context, String) takes the package from the context, so the returned
            // class must be declared in this app's package for the dialog to find the service.
            val hceClass = NfcDeviceSupport.getHceServiceName()
            putExtra(
                CardEmulation.EXTRA_SERVICE_COMPONENT,
                ComponentName(context, hceClass)
            )
            putExtra(EXTRA_CATEGORY, CATEGORY_PAYMENT)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK, or the platform throws.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        return try {
            context.startActivity(intent)
            JsResult.success()
        } catch (ex: Exception) {
            JsResult.error(ex.message)
        }
    }
}
