/*
 * Builds and starts a location reporter that sends locations to a user-profiles REST API, at most
 * once per process. configure picks a base URL, creates the API client, wraps it in a single
 * destination and copies timing values from UserProfilesSetup into the reporter settings. A
 * process-wide atomic flag controls whether the reporter and its foreground scheduler get built.
 * The scheduler is then attached to the process lifecycle on the main thread. Dependencies lets
 * tests replace the factories, the lifecycle source and the main-thread executor.
 */
package com.quanerex.android.mkt_prox_native_geo.location.userprofiles

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mkt_prox_native_geo.location.LocationReporter
import com.quanerex.android.mkt_prox_native_geo.location.R
import com.quanerex.android.mkt_prox_native_geo.location.config.LocationReporterSetup
import com.quanerex.android.mkt_prox_native_geo.location.destination.LocationDestination
import com.quanerex.android.mkt_prox_native_geo.location.lifecycle.ForegroundLocationScheduler
import com.quanerex.android.mkt_prox_native_geo.location.provider.LocationReporterFactory
import com.quanerex.android.mkt_prox_native_geo.location.userprofiles.api.UserProfilesApi
import com.quanerex.android.mkt_prox_native_geo.location.userprofiles.destination.UserProfilesReportDestination
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.ConverterFactory
import java.util.concurrent.atomic.AtomicBoolean

class LocationReporterConfigurator(
    private val setup: UserProfilesSetup = UserProfilesSetup(),
    private val dependencies: Dependencies = Dependencies(),
) : Configurable {

    data class Dependencies(
        val reporterFactory: (Context, LocationReporterSetup) -> LocationReporter =
            { c, s -> LocationReporterFactory.create(c, s) },
        val lifecycleProvider: () -> Lifecycle = { ProcessLifecycleOwner.get().lifecycle },
        val schedulerFactory: (LocationReporter, LocationReporterSetup) -> ForegroundLocationScheduler =
            { r, s -> LocationReporterFactory.createScheduler(r, s) },
        /** Runs on the main thread, posting to the main looper when called from another thread. */
        val mainExecutor: (Runnable) -> Unit = { r ->
            if (Looper.myLooper() == Looper.getMainLooper()) r.run() else mainHandler.post(r)
        },
    )

    override fun configure(context: Context) {
        val appContext = context.applicationContext

        // A non-null setup.baseUrl takes precedence, and the string resource is used only as the
        // fallback.
        val baseUrl = setup.baseUrl
            ?: appContext.getString(R.string.mkt_prox_native_geo_location_base_url)
        val api = RestClient.newBuilder(baseUrl)
            .setConverterFactory(ConverterFactory.defaultFactory())
            .create(UserProfilesApi::class.java)

        val destination = LocationDestination(
            id = "user_profiles",
            source = setup.source,
            destination = UserProfilesReportDestination(api),
        )

        // Timing values pass through from setup unchanged, and the destination list always holds
        // exactly the one user-profiles entry.
        val reporterSetup = LocationReporterSetup(
            locationIntervalMillis = setup.locationIntervalMillis,
            throttleIntervalMillis = setup.throttleIntervalMillis,
            throttleMinMillis = setup.throttleMinMillis,
            httpTimeoutMillis = setup.httpTimeoutMillis,
            destinations = listOf(destination),
        )

        // No registered destinations -> no-op, and no flag consumed.
        if (LocationReporterFactory.destinations(reporterSetup).isEmpty()) return

        // Atomic claim so a concurrent first-time configure cannot build a second
        // reporter/scheduler. Failures while building them release the flag
        // (a later configure can retry).
        if (!configured.compareAndSet(false, true)) return

        try {
            val reporter = dependencies.reporterFactory(context, reporterSetup)
            val scheduler = dependencies.schedulerFactory(reporter, reporterSetup)
            // When configure runs off the main thread, attachTo is posted and runs later on the
            // main looper, outside this try block.
            dependencies.mainExecutor.invoke { scheduler.attachTo(dependencies.lifecycleProvider()) }
        } catch (t: Throwable) {
            // Clearing the flag before rethrowing lets a later configure call try again, while the
            // caller still receives the original exception.
            configured.set(false)
            throw t
        }
    }

    internal companion object {
        /**
         * This flag is shared by every instance in the process, so once one configurator succeeds,
         * later ones return early even if their setup differs.
         */
        val configured = AtomicBoolean(false)
        /**
         * The Handler is lazy, so it is created only the first time mainExecutor posts from a
         * background thread.
         */
        val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    }
}
