package com.quanerex.android.instore.presentation.shellbox.entrypoint

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.presentation.di.commons.CommonsModule
import com.quanerex.android.instore.presentation.scanner.di.ProxyDependencyProvider
import com.quanerex.android.instore.presentation.shellbox.activity.ISShellboxActivity
import com.quanerex.android.instore.presentation.shellbox.entrypoint.model.RouteToLegacyEffect
import com.quanerex.android.instore.presentation.shellbox.entrypoint.model.RouteToShellboxEffect
import kotlinx.coroutines.launch

/**
 * Zero-UI entry point Activity for the Shellbox (Gas Station Shell) flow.
 *
 * It decides, based on the [com.quanerex.android.instore.commons.models.featureflags.ISFeatureFlagEnum.SHELLBOX_V2_FF]
 * feature flag, whether to serve the new restyled Shellbox flow or to fall back to the legacy
 * gas-station flow. Once that decision is made it forwards (or re-launches, via deeplink) the
 * request and finishes, so it never renders any layout itself.
 */
class ISShellboxEntryPointActivity : AbstractActivity() {

    /**
     * Resolved lazily, on first access from the ViewModel factory, not at construction.
     */
    private val dependencies by lazy { ProxyDependencyProvider.provide(CommonsModule::class.java) }

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(this))[ISShellboxEntryPointViewModel::class.java]
    }

    class ViewModelFactory(private val activity: ISShellboxEntryPointActivity) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ISShellboxEntryPointViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ISShellboxEntryPointViewModel(
                    featureFlagProvider = activity.dependencies.featureFlagProvider.get(),
                    tracker = activity.dependencies.tracker.get()
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection pauses below STARTED, so no Activity is started while this one is
            // stopped. Effects sent meanwhile wait in the ViewModel's buffered channel.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is RouteToShellboxEffect -> {
                            val intent = effect.intent
                            val launchFailure = runCatching {
                                // An explicit Intent built from the incoming data and extras, so
                                // the original component or action does not decide the target.
                                val shellboxIntent = Intent(this@ISShellboxEntryPointActivity, ISShellboxActivity::class.java).apply {
                                    data = intent.data
                                    intent.extras?.let { putExtras(it) }
                                }
                                startActivity(shellboxIntent)
                            }.exceptionOrNull()
                            when (launchFailure) {
                                // The entry point finishes only after a successful launch. The
                                // other branches finish through their own paths.
                                null -> finish()
                                is ActivityNotFoundException -> {
                                    // Target Activity missing at runtime: fall back to the legacy flow.
                                    Log.e(logTag, "ISShellboxActivity not found \u2014 falling back to legacy", launchFailure)
                                    routeToLegacyGasStation(intent)
                                }
                                else -> {
                                    // Unexpected launch failure: fail closed by ending the proxy without a crash.
                                    Log.e(logTag, "Unexpected failure routing to ISShellboxActivity \u2014 failing closed", launchFailure)
                                    finish()
                                }
                            }
                        }
                        is RouteToLegacyEffect -> routeToLegacyGasStation(effect.intent)
                    }
                }
            }
        }

        if (savedInstanceState == null) {
            // Evaluate only on first creation; the ViewModel survives configuration changes.
            viewModel.evaluateAndRoute(intent)
        }
    }

    /**
     * Routes the request to the legacy gas-station flow by rebuilding a deeplink with
     * ONLY the allowed query keys ([legacyQueryKeys]) instead of forwarding the original Intent
     * data wholesale, so any other query parameter does not reach the legacy handler.
     * The deeplink is restricted to this app's package. The URI itself is never logged,
     * only a redacted failure marker.
     */
    private fun routeToLegacyGasStation(originalIntent: Intent) {
        val hostFailure = runCatching {
            val forwardedData = originalIntent.data
            // Only allowlisted query keys are copied onto the fixed legacy URI. For example,
            // incoming ?from=qr&x=1 becomes LEGACY_GASSTATION_URI?from=qr. Missing keys are
            // skipped, and with null data the bare URI is used.
            val deeplink = Uri.parse(LEGACY_GASSTATION_URI).buildUpon()
                .apply {
                    if (forwardedData != null) {
                        legacyQueryKeys.forEach { key ->
                            forwardedData.getQueryParameter(key)?.let { appendQueryParameter(key, it) }
                        }
                    }
                }
                .build()
            val legacyIntent = Intent(Intent.ACTION_VIEW, deeplink).apply {
                // Limits resolution of the ACTION_VIEW deeplink to this app's own package.
                setPackage(packageName)
                // Extras are copied as-is; only query parameters are filtered.
                originalIntent.extras?.let { putExtras(it) }
            }
            startActivity(legacyIntent)
        }.exceptionOrNull()
        if (hostFailure != null) {
            // Redacted marker only, the URI is not logged.
            Log.e(logTag, "Failed to route to legacy gas station (uri redacted)", hostFailure)
        }
        // Runs whether or not the launch succeeded, so the Activity always ends here.
        finish()
    }

    companion object {
        /**
         * Base deeplink for the legacy flow; only allowlisted query parameters are appended to it.
         */
        private const val LEGACY_GASSTATION_URI = "mercadopago://instore/legacy/v1/gas_station/shell"

        /**
         * Allowlist of incoming query keys forwarded to the legacy flow; anything else is dropped
         * before it reaches the legacy deeplink.
         */
        private val legacyQueryKeys = setOf("from", "session_id")
        private val logTag = "ISShellboxEntryPointActivity"
    }
}
