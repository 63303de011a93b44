/*
 * Sends an incoming QR-resolver launch on to one of two screens, then closes itself. In onCreate a
 * coroutine asks QRResolverProxyHandler whether the restyled flow is allowed. It records a
 * screen-router track as v1 or v2 and forwards to the chosen screen. The v2 path builds a deeplink
 * that carries the incoming query parameters. The v1 path targets QRResolverActivity directly.
 * forwardTo copies the data, extras and flags of the launching intent onto whichever intent is
 * chosen.
 */
package com.quanerex.android.instore.framework.ui.activities.proxy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.flags.FlagsSourceImpl
import com.quanerex.android.instore.framework.melidata.tracks.ScreenRouterTrack
import com.quanerex.android.instore.framework.ui.activities.QRResolverActivity
import com.quanerex.android.instore.framework.ui.utils.FeatureUtils
import kotlinx.coroutines.launch

internal class QRResolverProxyActivity : AbstractActivity() {

    /**
     * Created on first use, inside the coroutine, so its context is the activity after
     * super.onCreate has run.
     */
    private val handler by lazy { QRResolverProxyHandler(this, FlagsSourceImpl(), FeatureUtils()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            lifecycleScope.launch {
                val shouldRedirect = handler.shouldRedirectToRestyled()

                // The track is sent before forwarding, so it is recorded for both outcomes; for
                // example, shouldRedirect true gives version "v2".
                MelidataProvider.createTrackerAdapter().track(
                    ScreenRouterTrack(
                        screenName = SCREEN_NAME,
                        version = if (shouldRedirect) VERSION_2 else VERSION_1
                    ),
                    initialStep = null
                )
                if (shouldRedirect) {
                    val incomingData = intent.data

                    val deeplink = "mercadopago://instore/v2/qr_resolver"
                    val uriBuilder = Uri.parse(deeplink).buildUpon()

                    // A launch with no data copies nothing. A URI with ?a=1&b=2 yields the
                    // deeplink with ?a=1&b=2. For a repeated name, only the value
                    // getQueryParameter returns is copied.
                    incomingData?.queryParameterNames
                        ?.forEach { param ->
                            uriBuilder.appendQueryParameter(param, incomingData.getQueryParameter(param))
                        }

                    // If resolveIntent returns null, the !! operator throws NullPointerException.
                    val resolvedIntent = IntentUtils.resolveIntent(SafeIntent(this@QRResolverProxyActivity, uriBuilder.build()), this@QRResolverProxyActivity)!!

                    forwardTo(resolvedIntent)
                } else {
                    forwardTo(Intent(handler.context, QRResolverActivity::class.java))
                }
            }
        } catch (ignore: Throwable) {
            // Reached only if starting the coroutine throws; it falls back to the v1 screen.
            forwardTo(Intent(handler.context, QRResolverActivity::class.java))
        }
    }

    /**
     * Copies the incoming data only when the next intent has none, so the v2 deeplink keeps its
     * own URI. Extras are merged in and CLEAR_TOP is added to the incoming flags. finish() keeps
     * the proxy off the back stack.
     */
    private fun forwardTo(nextIntent: Intent) {
        val incomingIntent = intent

        if (nextIntent.data == null) {
            nextIntent.data = incomingIntent.data
        }

        incomingIntent.extras?.let {
            nextIntent.putExtras(it)
        }

        nextIntent.flags = incomingIntent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(nextIntent)
        finish()
    }

    /**
     * No layout is inflated, so the proxy never shows a UI.
     */
    override fun setContentView(layoutResId: Int) {
        // empty to override the layout inflation
    }

    companion object {
        private const val SCREEN_NAME = "qr_resolver_proxy"
        private const val VERSION_1 = "v1"
        private const val VERSION_2 = "v2"
    }
}
