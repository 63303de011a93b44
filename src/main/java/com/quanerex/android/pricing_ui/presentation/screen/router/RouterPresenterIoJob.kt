/*
 * Fetches deeplink configs on the IO scope and maps the presenter's screen id to a config id. On
 * the main scope it opens the matching deeplink, finishes the router and tracks a navigation view
 * event. Fetch and lookup failures call onStatusError and then show an error whose code separates
 * network faults from the rest.
 */
package com.quanerex.android.pricing_ui.presentation.screen.router

import android.content.ActivityNotFoundException
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.errorhandler.utils.ErrorSource
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.exception.StatusErrorException
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.DeeplinkPayload
import com.quanerex.android.pricing_ui.util.ErrorMapper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal fun RouterPresenter.ioJob() {
    ioScope.launch {
        try {
            deeplinkConfigs = repository.fetchDeeplinkConfig()
            // Copies the field into a local so the UI coroutine works on this fetch's list even if
            // a later retry reassigns deeplinkConfigs.
            val configs = deeplinkConfigs
            // The screen id is mapped to the id of its deeplink config
            val configId = RouterPresenter.ids[id] ?: throw StatusErrorException("-1", "Invalid id config")
            // Exceptions thrown inside this inner launch are not caught by the surrounding try,
            // because it runs as a separate coroutine.
            uiScope.launch {
                val config = configs.find { it.id == configId }
                if (config != null) {
                    val deeplink = config.deeplink
                    // Open deeplink
                    (getView() as RouterView?)?.also { view ->
                        try {
                            (view as RouterActivity).startActivity(SafeIntent(view.applicationContext, Uri.parse(deeplink)))
                            // Finishing after the launch keeps the router off the back stack. If
                            // startActivity throws, finish is skipped and the error is shown in
                            // the router.
                            view.finish()
                        } catch (e: ActivityNotFoundException) {
                            (view as RouterActivity).showError(ErrorMapper.provideErrorSource(e))
                        }
                    }

                    // Tracker
                    val deeplinkTracker = tracker as DeeplinkTracker
                    deeplinkTracker.tracker.track(
                            TrackType.VIEW,
                            deeplinkTracker.basePath,
                            "/router/navigate",
                            deeplinkTracker.context,
                            DeeplinkPayload(deeplink)
                    )
                } else {
                    onStatusError(StatusErrorException("-1", "Invalid deeplink config"))
                    showError(ErrorMapper.provideErrorSource(null))
                }
            }
        } catch (e: Exception) {
            onStatusError(e)
            uiScope.launch {
                // Network and HTTP failures get their own error code
                val code = if (
                        e is SocketTimeoutException ||
                        e is UnknownHostException ||
                        e is HttpException
                ) "01" else "02"
                // For example, an UnknownHostException while offline yields code "01". The message
                // is the exception's toString, which is its class name plus its message.
                showError(ErrorSource("SXC", code, message = e.toString()))
            }
        }
    }
}
