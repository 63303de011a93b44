/*
 * Decides whether and how to ask the user to rate the app. A rate configuration is fetched over
 * REST, kept in the shared `configuration` field and serialized to a private file, so it can later
 * be served from memory, from disk or from the network, in that order. The singleton instance
 * holds that field, and showRateDialog reads it with !!, so a fetch or a disk read must have
 * filled it first. The dialog step either hands off to in-app reviews behind a feature flag or
 * adds one tagged rating dialog fragment and sends a show event.
 */
package com.quanerex.apprater.utils

import android.content.Context
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.apprater.AppRater
import com.quanerex.android.apprater.EventTracker
import com.quanerex.android.apprater.TrackingKey
import com.quanerex.android.apprater.inappreviews.InAppReview
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.apprater.dto.RateConfiguration
import com.quanerex.apprater.fragments.RateDialogAndesFragment
import com.quanerex.apprater.services.RateConfigService
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * App Rater components utility library. Contains util methods for specific app rater tasks from the loader.
 */
public class RateAppUtils
/**
 * Constructor
 */
private constructor() {
    public val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    // Set by the public promptUserForAppRating. Reading it before that call throws
    // UninitializedPropertyAccessException.
    public lateinit var job: Job
    // Last configuration known to this instance, written by fetchConfiguration and by a successful
    // disk read. It stays null until one of them succeeds.
    public var configuration: RateConfiguration? = null
    public var configurationService: RateConfigService? = null

    /**
     * Fetches the configuration to test eligibility.
     *
     * @param context The context used to persist the fetched configuration.
     */
    @MainThread
    @Throws(java.lang.IllegalStateException::class, java.lang.IllegalArgumentException::class)
    public suspend fun fetchConfiguration(context: Context): RateConfiguration {
        // Create the service if necessary
        if (configurationService == null) {
            // Built once and reused by every later fetch on this instance.
            configurationService =
                RestClient
                    .createBuilder("https://api.example/mobile/")
                    .createService(RateConfigService::class.java)
        }

        // Get the configuration
        return configurationService!!.fetchRateConfiguration().apply { configuration = this }.also {
            var stream: ObjectOutputStream? = null
            try {
                // Uses the same private file name that getDiskData reads, so a later run can start
                // from the last fetched configuration.
                stream = ObjectOutputStream(context.openFileOutput("aso_config", Context.MODE_PRIVATE))
                stream.writeObject(configuration)
            } catch (e: IOException) {
                // A failed write is only logged. The fetched configuration is still returned and
                // kept in memory.
                Log.warningSecondary(RateAppUtils::class.java.simpleName)
            } finally {
                stream?.close()
            }
        }
    }

    /**
     * Launches the job that fetches the configuration and prompts the user to rate the app.
     */
    public fun promptUserForAppRating(activity: AppCompatActivity) {
        // Each call replaces the stored job reference. An earlier job is not cancelled here and
        // keeps running until it finishes.
        job =
            CoroutineScope(Dispatchers.Main).launch {
                // Only a configuration other than the default one shows the dialog
                flowOf(fetchConfiguration(activity))
                    .collect(ConfigChangeFilter(FlowCollector { showRateDialog(this@RateAppUtils, activity) }))
            }
    }

    /**
     * Reads the stored configuration from disk and emits it,
     * or the default configuration when none could be read.
     * @param context Activity
     */
    private fun getDiskData(context: Context): Flow<RateConfiguration> = flow {
        var ois: ObjectInputStream? = null
        try {
            ois = ObjectInputStream(context.openFileInput("aso_config"))
            // On a successful read the disk value also replaces the in-memory configuration. On a
            // failed read the field keeps its previous value, so the value emitted below is that
            // value or the default.
            configuration = ois.readObject() as RateConfiguration
        } catch (exception: IOException) {
            Log.warningSecondary(RateAppUtils::class.java.simpleName)
        } finally {
            ois?.let {
                try {
                    it.close()
                } catch (exception: IOException) {
                    Log.errorSecondary(this@RateAppUtils)
                }
            }
        }
        emit(configuration ?: defaultConfiguration)
    }

    private fun getMemoryData(): Flow<RateConfiguration> = flow {
        emit(configuration ?: defaultConfiguration)
    }

    // Emits the memory, disk and network configurations in that order, skipping the default one.
    private fun getMergedData(context: Context): Flow<RateConfiguration> = flow {
        // The caller's first() stops collection at the first non-default value. With a
        // configuration already in memory, neither disk nor network is touched. With none in
        // memory and a readable file, the disk value ends it. Only when both give the default does
        // the network fetch run.
        emitAll(getMemoryData())
        emitAll(getDiskData(context))
        val networkData = withContext(Dispatchers.IO) {
            fetchConfiguration(context)
        }
        emit(networkData)
    }.filter { it !== defaultConfiguration }

    // The value returned by first() is dropped. The configuration!! below relies on getMergedData
    // having set the field as a side effect, from memory, the disk read or the fetch. AppRater
    // then decides on the IO dispatcher whether a prompt is due.
    private suspend fun promptUserForAppRating(activity: FragmentActivity) {
        try {
            withContext(Dispatchers.IO) {
                getMergedData(activity).first()
            }
            val canPrompt = withContext(Dispatchers.IO) {
                AppRater(activity, configuration!!, EventTracker(activity)).canPromptForAppRating()
            }
            if (canPrompt) {
                showRateDialog(this, activity)
            }
        } catch (exception: IOException) {
            // I/O and illegal-state failures end the attempt with a debug log, and no dialog is
            // shown.
            Log.debug("RateAppUtils")
        } catch (exception: IllegalStateException) {
            Log.debug("RateAppUtils")
        }
    }

    override fun toString(): String =
        "MeliAppRater{" +
            "executorService=" + executorService +
            ", configuration=" + configuration +
            ", configurationService=" + configurationService +
            '}'

    public companion object {
        /**
         * Singleton lovers, take it :)
         */
        private var instance: RateAppUtils? = null

        /**
         * Sentinel that ConfigChangeFilter compares against. One shared instance, because the
         * merged flow drops the default by identity; an equal but separate RateConfiguration would
         * still pass the filter.
         */
        internal val defaultConfiguration: RateConfiguration = RateConfiguration()

        /**
         * Synchronized so that concurrent first calls create one instance. Every later call
         * returns that same object and its shared configuration.
         */
        @Synchronized
        @JvmStatic
        public fun getInstance(): RateAppUtils {
            if (instance == null) {
                instance = RateAppUtils()
            }
            return instance!!
        }

        /**
         * Precondition: when in-app reviews are off, rateAppUtils.configuration must be non-null,
         * because the rater is built from it with !!.
         */
        @JvmStatic
        public fun showRateDialog(
            rateAppUtils: RateAppUtils,
            context: FragmentActivity
        ) {

            // With the flag on, the in-app review flow replaces the custom dialog entirely, and no
            // show event is sent from here.
            if (FeatureFlagChecker.isFeatureEnabled("is_in_app_reviews_enabled", false)) {
                InAppReview.init(context, null, null)
            } else {
                var appRater: AppRater?
                // Show dialog
                val myFragment = context.supportFragmentManager.findFragmentByTag("RateDialogAndesFragment")
                // The tag lookup keeps a second dialog from being added when one with this tag is
                // already attached, for example after a repeated call.
                if (myFragment == null) {
                    try {
                        // Create the rater
                        appRater = AppRater(context, rateAppUtils.configuration!!, EventTracker(context))

                        // Show the rate dialog
                        val dialogFragment: AndesModalCardDefaultFragment = RateDialogAndesFragment.createModal(
                            context,
                            appRater,
                            AppRaterHolder(appRater)
                        )
                        // commit() can throw IllegalStateException once the activity has saved its
                        // state. That case, and one thrown while building the modal, is logged and
                        // the dialog is skipped.
                        context.supportFragmentManager.beginTransaction()
                            .add(dialogFragment, "RateDialogAndesFragment")
                            .commit()
                    } catch (ex: IllegalStateException) {
                        Log.warningSecondary(RateAppUtils::class.java.simpleName)
                    }
                }
                // Sent on every pass through the custom path. This includes calls where an
                // existing dialog meant none was added and calls where adding it failed.
                MeliDataTracker.trackShow(TrackingKey("APPRATER", "POPUP").path)
                    .send()
            }
        }
    }
}
