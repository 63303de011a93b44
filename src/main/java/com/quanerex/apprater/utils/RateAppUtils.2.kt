/*
 * Decides whether to show an app-rating dialog by first resolving a RateConfiguration and then
 * asking AppRater about it. Candidates come from the in-memory field, an object serialized in the
 * app's private file, and getNetworkData, merged into one flow that drops the shared default
 * instance. promptUserForAppRating takes the first remaining value but then reads the
 * configuration field, which the memory and disk steps fill. That field is the only state these
 * methods share.
 */
package com.quanerex.apprater.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.apprater.AppRater
import com.quanerex.android.apprater.EventTracker
import com.quanerex.android.commons.logging.Log
import com.quanerex.apprater.dto.RateConfiguration
import java.io.IOException
import java.io.ObjectInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class RateAppUtils {

    /**
     * Set only by a successful disk read, so a failed read leaves any earlier value in place.
     */
    private var configuration: RateConfiguration? = null

    /**
     * Reads the stored configuration from disk and emits it,
     * or the default configuration when none could be read.
     * @param context Activity
     */
    private fun getDiskData(context: Context): Flow<RateConfiguration> = flow {
        var ois: ObjectInputStream? = null
        try {
            // A missing or unreadable file throws IOException here, so control falls through to
            // emitting the current field or the default.
            ois = ObjectInputStream(context.openFileInput("aso_config"))
            configuration = ois.readObject() as RateConfiguration
        } catch (exception: IOException) {
            Log.j(RateAppUtils::class.java.simpleName)
        } finally {
            ois?.let {
                try {
                    it.close()
                } catch (exception: IOException) {
                    Log.d(this@RateAppUtils)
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
        emitAll(getMemoryData())
        emitAll(getDiskData(context))
        val networkData = withContext(Dispatchers.IO) {
            getNetworkData(context)
        }
        emit(networkData)
    }.filter { it !== defaultConfiguration }

    private suspend fun promptUserForAppRating(activity: FragmentActivity) {
        try {
            withContext(Dispatchers.IO) {
                // The emitted value is discarded. Collection stops at the first non-default value,
                // so the disk and network steps run only when the earlier sources yield the
                // default.
                getMergedData(activity).first()
            }
            val canPrompt = withContext(Dispatchers.IO) {
                AppRater(activity, configuration!!, EventTracker(activity)).canPromptForAppRating()
            }
            if (canPrompt) {
                showRateDialog(activity)
            }
        } catch (exception: IOException) {
            Log.a("RateAppUtils")
        } catch (exception: IllegalStateException) {
            Log.a("RateAppUtils")
        }
    }

    companion object {
        /**
         * A single shared instance, so the identity filter in getMergedData drops only this object
         * and not an equal copy.
         */
        private val defaultConfiguration = RateConfiguration()
    }
}
