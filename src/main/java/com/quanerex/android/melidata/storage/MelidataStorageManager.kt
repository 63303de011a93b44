package com.quanerex.android.melidata.storage

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.quanerex.android.melidata.BlocklistItem
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.android.melidata.utils.MelidataJson
import com.quanerex.android.melidata.utils.MelidataLogger
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable
import java.util.Date
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions")
/**
 * Class for accessing Melidata shared preferences.
 */
class MelidataStorageManager : Serializable {

    /**
     * Holds all read, write and cache logic, while the companion methods only delegate to it.
     * Every cache it touches lives in the companion object, so all instances of
     * MelidataStorageManager share one state. A single Store2 exists, and its monitor guards the
     * caches.
     */
    private class Store2 {

        /**
        * Preserves the variant and the type of the experiment when they changed
        * @property experiment - name of the experiment
        * @property experimentType - type of the experiment
        * @param variant - name of the variant (for example "on" or "off")
        * @property context - application context
        */
        @Synchronized
        fun preserveExperiment(context: Context, experiment: String, experimentType: String?, variant: String?) {
            // A null or empty variant is never written, so this method cannot clear a variant;
            // deleteExperiment does that. The comparison goes through getExperimentVariant, which
            // may read storage, so an unchanged variant causes no write.
            if (!variant.isNullOrEmpty() && variant != getExperimentVariant(context, experiment)) {
                experimentVariantMap[experiment] = variant
                writeValue(context, experiment, variant ?: "")
            }
            // The type follows the same rule as the variant: it is written only when non-empty and
            // different from the cached or stored type.
            if (!experimentType.isNullOrEmpty() && experimentType != getExperimentType(context, experiment)) {
                val experimentTypeKey = experimentTypeKey(experiment)
                experimentTypeMap[experiment] = experimentType
                writeValue(context, experimentTypeKey, experimentType ?: "")
            }
        }

        /**
         * The type is kept next to the variant under a derived key, for example "checkout" gives
         * "checkout-type". The variant itself is stored under the bare experiment name.
         */
        private fun experimentTypeKey(experiment: String) = "$experiment-type"

        /**
         * Write failures are logged and swallowed, so callers never see an exception from here.
         * Only the preferences edit is locked on this Store2. apply() updates the in-memory
         * preferences at once and writes to disk in the background.
         */
        internal fun writeValue(context: Context, key: String, value: String) {
            try {
                // The preferences file is built once, from whichever context arrives first, and
                // later contexts are ignored.
                if (prefsFile == null) {
                    prefsFile = MelidataPreferences(context)
                }
                // An empty value is skipped, not stored, so writing "" never clears a key. Use
                // deleteFromLocalStorage to remove one.
                if (value.isNotEmpty()) synchronized(this) { prefsFile?.preferences?.edit()?.putString(key, value)?.apply() }
            } catch (e: Exception) {
                MelidataLogger.state.logError("Error generating deviceId: @SiteSec urgente", e)
            }
        }

        /**
         * Returns null both when the key is absent and when reading fails, so callers cannot tell
         * the two apart.
         */
        @Synchronized
        internal fun readValue(context: Context, key: String): String? {
            try {
                if (prefsFile == null) prefsFile = MelidataPreferences(context)
                return readFromPreferences(key)
            } catch (e: Exception) {
                MelidataLogger.state.logException(e, "Cannot get Melidata data from storage", mapOf("KeyFromShared" to key))
                return null
            }
        }

        // The stored value is compared with the device id, not with the stored advertising id
        @Synchronized
        fun saveAdvertisingId(context: Context, advertisingId: String) {
            // An advertising id equal to the device id is never stored. An unchanged advertising
            // id is written again, because it is not compared with the cached advertising id.
            if (advertisingId.isNotEmpty() && advertisingId != getDeviceId(context)) {
                MelidataStorageManager.advertisingId = advertisingId
                writeValue(context, ADVERTISING_ID_KEY, advertisingId)
            }
        }

        // The stored value is compared with the device id, not with the stored app set id
        @Synchronized
        fun saveAppSetId(context: Context, appSetId: String?) {
            // A null, empty or device-id-equal app set id leaves both the cache and storage
            // unchanged.
            if (appSetId != null && appSetId.isNotEmpty() && appSetId != getDeviceId(context)) {
                MelidataStorageManager.appSetId = appSetId
                writeValue(context, APP_SET_ID_KEY, appSetId)
            }
        }

        /**
         * Always writes, even for 0, because the decimal string "0" is non-empty.
         */
        @Synchronized
        fun saveAppSetScope(context: Context, appSetScope: Int) {
            MelidataStorageManager.appSetScope = appSetScope.toString()
            writeValue(context, APP_SET_SCOPE_KEY, MelidataStorageManager.appSetScope!!)
        }

        @Synchronized
        fun saveAuthToken(context: Context, authToken: String) {
            if (authToken.isNotEmpty() && authToken != getAuthToken(context)) {
                MelidataStorageManager.authToken = authToken
                writeValue(context, AUTHTOKEN_KEY, authToken)
            }
        }

        @Synchronized
        fun saveDeviceId(context: Context, deviceId: String) {
            // The flag is read on every call, with false as the default. When it is on, the value
            // goes through MelidataStorageManagerAR without the unchanged check, and the adId
            // cache here is not updated. getDeviceId reads the same flag, so saving and reading
            // follow the same path only while the flag stays the same.
            if (FeatureFlagChecker.isFeatureEnabled("melidata_storage_atomicreference", false)) {
                if (deviceId.isNotEmpty()) {
                    MelidataStorageManagerAR.writeValue(context, DEVICE_ID_KEY, deviceId)
                }
            } else {
                // The comparison uses only the in-memory adId, not storage. After
                // cleanUniqueIdMemory, the next save writes again even when the value is the same.
                if (deviceId.isNotEmpty() && deviceId != adId) {
                    adId = deviceId
                    writeValue(context, DEVICE_ID_KEY, deviceId)
                }
            }
        }

        @Synchronized
        fun saveLastTrackTimestamp(context: Context, lastTrackTimestamp: String) {
            if (lastTrackTimestamp.isNotEmpty() && lastTrackTimestamp != getLastTrackTimestamp(context)) {
                MelidataStorageManager.lastTrackTimestamp = lastTrackTimestamp
                writeValue(context, LAST_TRACK_TIMESTAMP_KEY, lastTrackTimestamp)
            }
        }

        /**
         * There is no memory cache for the blocklist, so every read parses storage again. An empty
         * list serializes to "[]", which is non-empty and is therefore written.
         */
        @Synchronized
        fun saveLocalBlockList(context: Context, blocklistItems: ArrayList<BlocklistItem>) {
            // Written with DateFormats.gson but read back with MelidataJson.gson, so both must
            // serialize BlocklistItem the same way.
            val blocklistJson = DateFormats.gson.toJson(blocklistItems)
            writeValue(context, BLOCKLIST_LOCAL_KEY_V2, blocklistJson)
        }

        @Synchronized
        fun saveSessionId(context: Context, sessionId: String) {
            if (sessionId.isNotEmpty() && sessionId != getSessionId(context)) {
                MelidataStorageManager.sessionId = sessionId
                writeValue(context, SESSION_ID_KEY, sessionId)
            }
        }

        /**
         * The map is cached and stored as JSON text, for example {"a"=2} becomes {"a":2}. An empty
         * map gives "{}", which is still written.
         */
        @Synchronized
        fun saveStatisticsErrorsCounterMap(context: Context, statisticsErrorsCounterMap: Map<String, Int>) {
            MelidataStorageManager.statisticsErrorsCounterMap = DateFormats.gson.toJson(statisticsErrorsCounterMap)
            writeValue(context, STATISTICS_ERRORS_COUNTER_MAP_KEY, MelidataStorageManager.statisticsErrorsCounterMap!!)
        }

        @Synchronized
        fun saveStatisticsErrorsTotalTimeMap(context: Context, statisticsErrorsTotalTimeMap: Map<String, Long>) {
            MelidataStorageManager.statisticsErrorsTotalTimeMap = DateFormats.gson.toJson(statisticsErrorsTotalTimeMap)
            writeValue(
                context,
                STATISTICS_ERRORS_TOTAL_TIME_MAP_KEY,
                MelidataStorageManager.statisticsErrorsTotalTimeMap!!
            )
        }

        /**
         * Kept as a string formatted by DateFormats, and the getter returns that string as it is,
         * not a Date.
         */
        @Synchronized
        fun saveStatisticsLastSendTimestamp(context: Context, statisticsLastSendTimestamp: Date) {
            MelidataStorageManager.statisticsLastSendTimestamp =
                DateFormats.toDateString(statisticsLastSendTimestamp)
            writeValue(
                context,
                STATISTICS_LAST_SEND_TIMESTAMP_KEY, MelidataStorageManager.statisticsLastSendTimestamp!!
            )
        }

        @Synchronized
        fun saveStatisticsLastStatisticsTimestamp(context: Context, statisticsLastStatisticsTimestamp: Date) {
            MelidataStorageManager.statisticsLastStatisticsTimestamp = DateFormats.toDateString(
                statisticsLastStatisticsTimestamp
            )
            writeValue(
                context, STATISTICS_LAST_STATISTICS_TIMESTAMP_KEY,
                MelidataStorageManager.statisticsLastStatisticsTimestamp!!
            )
        }

        /**
         * Counters are cached and stored as decimal strings, for example 42 becomes "42". Their
         * getters parse them with toInt.
         */
        @Synchronized
        fun saveStatisticsMelidataCompleteDispatchCounter(
            context: Context,
            statisticsMelidataCompleteDispatchCounter: Int
        ) {
            MelidataStorageManager.statisticsMelidataCompleteDispatchCounter =
                statisticsMelidataCompleteDispatchCounter.toString()
            writeValue(
                context,
                STATISTICS_MELIDATA_COMPLETE_DISPATCH_COUNTER_KEY, MelidataStorageManager
                .statisticsMelidataCompleteDispatchCounter!!
            )
        }

        @Synchronized
        fun saveStatisticsSendCounter(context: Context, statisticsSendCounter: Int) {
            MelidataStorageManager.statisticsSendCounter = statisticsSendCounter.toString()
            writeValue(context, STATISTICS_SEND_COUNTER_KEY, MelidataStorageManager.statisticsSendCounter!!)
        }

        @Synchronized
        fun saveStatisticsStreamCompleteDispatchCounter(
            context: Context,
            statisticsStreamCompleteDispatchCounter: Int
        ) {
            MelidataStorageManager.statisticsStreamCompleteDispatchCounter =
                statisticsStreamCompleteDispatchCounter.toString()
            writeValue(
                context,
                STATISTICS_STREAM_COMPLETE_DISPATCH_COUNTER_KEY,
                MelidataStorageManager.statisticsStreamCompleteDispatchCounter!!
            )
        }

        @Synchronized
        fun saveStatisticsStreamTracksCounter(context: Context, statisticsStreamTracksCounter: Int) {
            MelidataStorageManager.statisticsStreamTracksCounter = statisticsStreamTracksCounter.toString()
            writeValue(
                context, STATISTICS_STREAM_TRACKS_COUNTER_KEY,
                MelidataStorageManager.statisticsStreamTracksCounter!!
            )
        }

        @Synchronized
        fun saveStatisticsTotalTime(context: Context, statisticsTotalTime: Int) {
            MelidataStorageManager.statisticsTotalTime = statisticsTotalTime.toString()
            writeValue(context, STATISTICS_TOTAL_TIME_KEY, MelidataStorageManager.statisticsTotalTime!!)
        }

        @Synchronized
        fun saveStatisticsTracksCounter(context: Context, statisticsTracksCounter: Int) {
            MelidataStorageManager.statisticsTracksCounter = statisticsTracksCounter.toString()
            writeValue(context, STATISTICS_TRACKS_COUNTER_KEY, MelidataStorageManager.statisticsTracksCounter!!)
        }

        /**
         * The cache is cleared before storage, so a later getAuthToken reads storage and finds
         * nothing.
         */
        @Synchronized
        fun deleteAuthToken(context: Context) {
            authToken = null
            deleteFromLocalStorage(context, AUTHTOKEN_KEY)
        }

        /**
         * Any Throwable from either delete is dropped. The in-memory experiment maps keep their
         * entries, so getExperimentVariant and getExperimentType can still return cached values
         * for this experiment.
         */
        @SuppressLint("IgnoredTry")
        @Synchronized
        fun deleteExperiment(context: Context, experiment: String) {
            try {
                deleteFromLocalStorage(context, experiment)
                deleteFromLocalStorage(context, experimentTypeKey(experiment))
            } catch (_: Throwable) {
            }
        }

        /**
         * Creates the preferences file lazily like writeValue. Failures are logged and not
         * rethrown.
         */
        @Synchronized
        fun deleteFromLocalStorage(context: Context, key: String) {
            try {
                if (prefsFile == null) {
                    prefsFile = MelidataPreferences(context)
                }
                deleteFromPreferences(key)
            } catch (e: Exception) {
                MelidataLogger.state.logException(e, "Cannot delete Melidata data from storage", mapOf("KeyFromShared" to key))
            }
        }

        @Synchronized
        fun deleteFromPreferences(key: String) {
            prefsFile?.preferences?.edit()?.remove(key)?.apply()
        }

        /**
         * An empty cached value counts as unset and triggers a storage read. A missing key leaves
         * the cache null, so each call reads storage again until a value exists. Empty results are
         * returned as null.
         */
        @Synchronized
        fun getAdvertisingId(context: Context): String? {
            if (MelidataStorageManager.advertisingId == null || MelidataStorageManager.advertisingId?.isEmpty() == true) {
                MelidataStorageManager.advertisingId = readValue(context, ADVERTISING_ID_KEY)
            }
            return if (MelidataStorageManager.advertisingId != null && MelidataStorageManager.advertisingId?.isEmpty() == false) MelidataStorageManager.advertisingId else null
        }

        @Synchronized
        fun getAppSetId(context: Context): String? {
            if (MelidataStorageManager.appSetId == null || MelidataStorageManager.appSetId?.isEmpty() == true) {
                MelidataStorageManager.appSetId = readValue(context, APP_SET_ID_KEY)
            }
            return if (MelidataStorageManager.appSetId != null && MelidataStorageManager.appSetId?.isEmpty() == false) MelidataStorageManager.appSetId else null
        }

        /**
         * Returns 0 when no scope is cached or stored. A stored value that is not a decimal
         * integer makes toInt throw NumberFormatException to the caller.
         */
        @Synchronized
        fun getAppSetScope(context: Context): Int {
            if (MelidataStorageManager.appSetScope == null || MelidataStorageManager.appSetScope?.isEmpty() == true) {
                MelidataStorageManager.appSetScope = readValue(context, APP_SET_SCOPE_KEY)
            }
            return if (MelidataStorageManager.appSetScope != null && MelidataStorageManager.appSetScope?.isEmpty()
                == false
            ) {
                MelidataStorageManager.appSetScope!!.toInt()
            } else {
                0
            }
        }

        @Synchronized
        fun getAuthToken(context: Context): String? {
            if (MelidataStorageManager.authToken == null || MelidataStorageManager.authToken?.isEmpty() == true) {
                MelidataStorageManager.authToken = readValue(context, AUTHTOKEN_KEY)
            }
            return if (MelidataStorageManager.authToken != null && MelidataStorageManager.authToken?.isEmpty() == false
            ) {
                MelidataStorageManager.authToken
            } else {
                null
            }
        }

        /**
         * With a null context and nothing cached, this returns null without touching storage.
         */
        @Synchronized
        fun getDeviceId(context: Context?): String? {
            // This must match the flag check in saveDeviceId, because the two branches keep the
            // value in different places.
            if (FeatureFlagChecker.isFeatureEnabled("melidata_storage_atomicreference", false)) {
                return if (context != null) MelidataStorageManagerAR.readValue(context, DEVICE_ID_KEY) else null
            } else {
                if (MelidataStorageManager.adId == null || MelidataStorageManager.adId?.isEmpty() == true) {
                    MelidataStorageManager.adId = context?.let { readValue(it, DEVICE_ID_KEY) }
                }
                return if (MelidataStorageManager.adId != null && MelidataStorageManager.adId?.isEmpty() == false) {
                    MelidataStorageManager.adId
                } else {
                    null
                }
            }
        }

        /**
        * Gets the type of the provided experiment persisted in the local instance storage
        * @property experiment - name of the experiment
        * @property context - application context
        */
        @SuppressLint("IgnoredExceptionSameFile")
        @Synchronized
        fun getExperimentType(context: Context, experiment: String): String? {
            // The read result is cached even when it is null. An empty or null entry still counts
            // as a miss, so storage is consulted again on the next call.
            var type: String? = experimentTypeMap[experiment]

            if (type.isNullOrEmpty()) {
                type = readValue(context, experimentTypeKey(experiment))
                experimentTypeMap[experiment] = type
            }

            return if (type.isNullOrEmpty()) null else type
        }

        /**
        * Gets the variant of the provided experiment persisted in the local instance storage
        * @property experiment - name of the experiment
        * @property context - application context
        */
        @SuppressLint("IgnoredExceptionSameFile")
        @Synchronized
        fun getExperimentVariant(context: Context, experiment: String): String? {
            // The variant is stored under the experiment name itself. An empty or null cached
            // entry counts as a miss, so storage is read again.
            var variant: String? = experimentVariantMap[experiment]

            if (variant.isNullOrEmpty()) {
                variant = readValue(context, experiment)
                experimentVariantMap[experiment] = variant
            }

            return if (variant.isNullOrEmpty()) null else variant
        }

        @Synchronized
        fun getLastTrackTimestamp(context: Context): String? {
            if (MelidataStorageManager.lastTrackTimestamp == null || MelidataStorageManager.lastTrackTimestamp?.isEmpty() == true) {
                MelidataStorageManager.lastTrackTimestamp = readValue(context, LAST_TRACK_TIMESTAMP_KEY)
            }
            return if (MelidataStorageManager.lastTrackTimestamp != null && MelidataStorageManager.lastTrackTimestamp?.isEmpty()
                == false
            ) {
                MelidataStorageManager.lastTrackTimestamp
            } else {
                null
            }
        }

        /**
         * A missing value or one that cannot be parsed gives a new empty list. The parse exception
         * is only printed, not logged.
         */
        @Synchronized
        fun getLocalBlocklist(context: Context): ArrayList<BlocklistItem> {
            val localBlocklistValue = readValue(context, BLOCKLIST_LOCAL_KEY_V2)
            return if (localBlocklistValue.isNullOrEmpty()) {
                ArrayList()
            } else {
                try {
                    MelidataJson.gson.fromJson<ArrayList<BlocklistItem>>(
                        localBlocklistValue,
                        object : TypeToken<ArrayList<BlocklistItem>>() {}.type
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ArrayList()
                }
            }
        }

        @Synchronized
        fun getSessionId(context: Context): String? {
            if (MelidataStorageManager.sessionId == null || MelidataStorageManager.sessionId?.isEmpty() == true) {
                MelidataStorageManager.sessionId = readValue(context, SESSION_ID_KEY)
            }
            return if (MelidataStorageManager.sessionId != null && MelidataStorageManager.sessionId?.isEmpty() == false
            ) {
                MelidataStorageManager.sessionId
            } else {
                null
            }
        }

        /**
         * Returns a new empty HashMap when nothing is stored. A malformed stored JSON string is
         * not caught here, so the Gson exception reaches the caller.
         */
        @SuppressLint("IgnoredExceptionSameFile")
        @Synchronized
        fun getStatisticsErrorsCounterMap(context: Context): Map<String, Int> {
            if (MelidataStorageManager.statisticsErrorsCounterMap == null || MelidataStorageManager.statisticsErrorsCounterMap
                    ?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsErrorsCounterMap =
                    readValue(context, STATISTICS_ERRORS_COUNTER_MAP_KEY)
            }
            return if (MelidataStorageManager.statisticsErrorsCounterMap != null && MelidataStorageManager.statisticsErrorsCounterMap
                    ?.isEmpty() == false
            ) {
                DateFormats.gson.fromJson<Map<String, Int>>(
                    MelidataStorageManager.statisticsErrorsCounterMap,
                    object : TypeToken<HashMap<String, Int>>() {}.type
                )
            } else {
                HashMap<String, Int>()
            }
        }

        /**
         * Same rules as the errors counter map, with Long values.
         */
        @SuppressLint("IgnoredExceptionSameFile")
        @Synchronized
        fun getStatisticsErrorsTotalTimeMap(context: Context): Map<String, Long> {
            if (MelidataStorageManager.statisticsErrorsTotalTimeMap == null || MelidataStorageManager.statisticsErrorsTotalTimeMap
                    ?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsErrorsTotalTimeMap =
                    readValue(context, STATISTICS_ERRORS_TOTAL_TIME_MAP_KEY)
            }
            return if (MelidataStorageManager.statisticsErrorsTotalTimeMap != null && MelidataStorageManager.statisticsErrorsTotalTimeMap
                    ?.isEmpty() == false
            ) {
                DateFormats.gson.fromJson<Map<String, Long>>(
                    MelidataStorageManager.statisticsErrorsTotalTimeMap,
                    object : TypeToken<HashMap<String, Long>>() {}.type
                )
            } else {
                HashMap<String, Long>()
            }
        }

        @Synchronized
        fun getStatisticsLastSendTimestamp(context: Context): String? {
            if (MelidataStorageManager.statisticsLastSendTimestamp == null || MelidataStorageManager.statisticsLastSendTimestamp
                    ?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsLastSendTimestamp =
                    readValue(context, STATISTICS_LAST_SEND_TIMESTAMP_KEY)
            }
            return if (MelidataStorageManager.statisticsLastSendTimestamp != null && MelidataStorageManager.statisticsLastSendTimestamp
                    ?.isEmpty() == false
            ) {
                MelidataStorageManager.statisticsLastSendTimestamp
            } else {
                null
            }
        }

        @Synchronized
        fun getStatisticsLastStatisticsTimestamp(context: Context): String? {
            if (MelidataStorageManager.statisticsLastStatisticsTimestamp == null || MelidataStorageManager.statisticsLastStatisticsTimestamp
                    ?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsLastStatisticsTimestamp =
                    readValue(context, STATISTICS_LAST_STATISTICS_TIMESTAMP_KEY)
            }
            return if (MelidataStorageManager.statisticsLastStatisticsTimestamp != null && MelidataStorageManager.statisticsLastStatisticsTimestamp
                    ?.isEmpty() == false
            ) {
                MelidataStorageManager.statisticsLastStatisticsTimestamp
            } else {
                null
            }
        }

        /**
         * Returns 0 when unset. A non-numeric stored value makes toInt throw.
         */
        @Synchronized
        fun getStatisticsMelidataCompleteDispatchCounter(context: Context): Int {
            if (MelidataStorageManager
                .statisticsMelidataCompleteDispatchCounter == null || MelidataStorageManager.statisticsMelidataCompleteDispatchCounter
                    ?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsMelidataCompleteDispatchCounter =
                    readValue(
                        context,
                        STATISTICS_MELIDATA_COMPLETE_DISPATCH_COUNTER_KEY
                    )
            }
            return if (MelidataStorageManager.statisticsMelidataCompleteDispatchCounter != null && MelidataStorageManager.statisticsMelidataCompleteDispatchCounter?.isEmpty() == false) {
                MelidataStorageManager.statisticsMelidataCompleteDispatchCounter!!.toInt()
            } else {
                0
            }
        }

        /**
         * Unlike the other counters, this one returns null when unset, not 0, so callers must
         * handle null.
         */
        @Synchronized
        fun getStatisticsSendCounter(context: Context): Int? {
            if (MelidataStorageManager.statisticsSendCounter == null || MelidataStorageManager.statisticsSendCounter
                    ?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsSendCounter = readValue(context, STATISTICS_SEND_COUNTER_KEY)
            }
            return if (MelidataStorageManager.statisticsSendCounter != null && MelidataStorageManager.statisticsSendCounter?.isEmpty() == false) {
                MelidataStorageManager.statisticsSendCounter!!.toInt()
            } else {
                null
            }
        }

        @Synchronized
        fun getStatisticsStreamCompleteDispatchCounter(context: Context): Int {
            if (MelidataStorageManager
                .statisticsStreamCompleteDispatchCounter == null || MelidataStorageManager.statisticsStreamCompleteDispatchCounter
                    ?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsStreamCompleteDispatchCounter =
                    readValue(
                        context,
                        STATISTICS_STREAM_COMPLETE_DISPATCH_COUNTER_KEY
                    )
            }
            return if (MelidataStorageManager.statisticsStreamCompleteDispatchCounter != null && MelidataStorageManager.statisticsStreamCompleteDispatchCounter?.isEmpty() == false) {
                MelidataStorageManager.statisticsStreamCompleteDispatchCounter!!.toInt()
            } else {
                0
            }
        }

        @Synchronized
        fun getStatisticsStreamTracksCounter(context: Context): Int {
            if (MelidataStorageManager.statisticsStreamTracksCounter == null || MelidataStorageManager.statisticsStreamTracksCounter?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsStreamTracksCounter = readValue(context, STATISTICS_STREAM_TRACKS_COUNTER_KEY)
            }
            return if (MelidataStorageManager.statisticsStreamTracksCounter != null && MelidataStorageManager.statisticsStreamTracksCounter?.isEmpty() == false
            ) {
                MelidataStorageManager.statisticsStreamTracksCounter!!.toInt()
            } else {
                0
            }
        }

        /**
         * Returns null when unset, like getStatisticsSendCounter, while the other counters default
         * to 0.
         */
        @Synchronized
        fun getStatisticsTotalTime(context: Context): Int? {
            if (MelidataStorageManager.statisticsTotalTime == null || MelidataStorageManager.statisticsTotalTime?.isEmpty() == true
            ) {
                MelidataStorageManager.statisticsTotalTime = readValue(context, STATISTICS_TOTAL_TIME_KEY)
            }
            return if (MelidataStorageManager.statisticsTotalTime != null && MelidataStorageManager.statisticsTotalTime?.isEmpty() == false) MelidataStorageManager.statisticsTotalTime!!.toInt() else null
        }

        @Synchronized
        fun getStatisticsTracksCounter(context: Context): Int {
            if (MelidataStorageManager.statisticsTracksCounter == null || MelidataStorageManager.statisticsTracksCounter?.isEmpty() == true) {
                MelidataStorageManager.statisticsTracksCounter = readValue(context, STATISTICS_TRACKS_COUNTER_KEY)
            }
            return if (MelidataStorageManager.statisticsTracksCounter != null && MelidataStorageManager.statisticsTracksCounter?.isEmpty() == false) {
                MelidataStorageManager.statisticsTracksCounter!!.toInt()
            } else {
                0
            }
        }

        @Synchronized
        private fun readFromPreferences(key: String): String? {
            // Every "\n" in the stored string is removed, for example "ab\ncd" becomes "abcd". The
            // result is null when the key is absent or the preferences file was never built.
            return prefsFile?.preferences?.getString(key, null)?.replace("\n".toRegex(), "")
        }
    }

    /**
     * All fields here are static, so every instance and every thread shares one set of caches and
     * one preferences file.
     */
    companion object {
    private const val AUTHTOKEN_KEY = "authToken"
    private const val DEVICE_ID_KEY = "adId"
    internal const val ADVERTISING_ID_KEY = "advertisingId"
    internal const val APP_SET_ID_KEY = "appSetId"
    private const val APP_SET_SCOPE_KEY = "appSetScope"
    private const val LAST_TRACK_TIMESTAMP_KEY = "lastTrackTimestamp"
    private const val SESSION_ID_KEY = "sessionId"
    private const val STATISTICS_ERRORS_COUNTER_MAP_KEY = "statisticsErrorsCounterMap"
    private const val STATISTICS_ERRORS_TOTAL_TIME_MAP_KEY = "statisticsErrorsTotalTimeMap"
    private const val STATISTICS_LAST_SEND_TIMESTAMP_KEY = "statisticsLastSendTimestamp"
    private const val STATISTICS_LAST_STATISTICS_TIMESTAMP_KEY =
        "statisticsLastStatisticsTimestamp"
    private const val STATISTICS_MELIDATA_COMPLETE_DISPATCH_COUNTER_KEY =
        "statisticsMelidataCompleteDispatchCounter"
    private const val STATISTICS_SEND_COUNTER_KEY = "statisticsSendCounter"
    private const val STATISTICS_STREAM_COMPLETE_DISPATCH_COUNTER_KEY =
        "statisticsStreamCompleteDispatchCounter"
    private const val STATISTICS_STREAM_TRACKS_COUNTER_KEY = "statisticsStreamTracksCounter"
    private const val STATISTICS_TOTAL_TIME_KEY = "statisticsTotalTime"
    private const val STATISTICS_TRACKS_COUNTER_KEY = "statisticsTracksCounter"
    internal const val BLOCKLIST_LOCAL_KEY_V2 = "blocklistLocalv2"
    /**
     * These plain HashMaps are touched only inside Store2 methods that hold Store2's monitor.
     */
    private val experimentVariantMap: HashMap<String, String?> = hashMapOf()
    private val experimentTypeMap: HashMap<String, String?> = hashMapOf()

    private val store = Store2()

    /**
     * This caches the device id stored under the "adId" key. It is not the advertising id, which
     * is cached in advertisingId.
     */
    private var adId: String? = null
    private var advertisingId: String? = null
    private var appSetId: String? = null
    private var appSetScope: String? = null
    private var authToken: String? = null
    private var lastTrackTimestamp: String? = null
    /**
     * Set on the first read, write or delete, and never replaced afterwards.
     */
    private var prefsFile: MelidataPreferences? = null
    private var sessionId: String? = null
    private var statisticsErrorsCounterMap: String? = null
    private var statisticsErrorsTotalTimeMap: String? = null
    private var statisticsLastSendTimestamp: String? = null
    private var statisticsLastStatisticsTimestamp: String? = null
    private var statisticsMelidataCompleteDispatchCounter: String? = null
    private var statisticsSendCounter: String? = null
    private var statisticsStreamCompleteDispatchCounter: String? = null
    private var statisticsStreamTracksCounter: String? = null
    private var statisticsTotalTime: String? = null
    private var statisticsTracksCounter: String? = null

    /**
     * Clears only the cache. The next getAdvertisingId reads storage again and returns the stored
     * id unless cleanAdvertisingSharedPreference also ran.
     */
    @JvmStatic
    fun cleanAdvertisingIdMemory() {
        advertisingId = null
    }

    /**
     * Removes only the stored value. A cached advertising id is still returned until
     * cleanAdvertisingIdMemory runs.
     */
    @JvmStatic
    fun cleanAdvertisingSharedPreference(context: Context) {
        deleteFromLocalStorage(context, ADVERTISING_ID_KEY)
    }

    /**
     * Clears the scope cache as well as the id cache.
     */
    @JvmStatic
    fun cleanAppSetIdMemory() {
        appSetId = null
        appSetScope = null
    }

    /**
     * Removes only the stored id, not APP_SET_SCOPE_KEY, so getAppSetScope still returns the
     * stored scope after the memory is cleared.
     */
    @JvmStatic
    fun cleanAppSetSharedPreference(context: Context) {
        deleteFromLocalStorage(context, APP_SET_ID_KEY)
    }

    @JvmStatic
    fun cleanBlocklist(context: Context) {
        deleteFromLocalStorage(context, BLOCKLIST_LOCAL_KEY_V2)
    }

    @JvmStatic
    fun cleanSessionMemory() {
        sessionId = null
        lastTrackTimestamp = null
    }

    /**
     * Removes stored keys only. The caches for the device id, advertising id, app set id, session,
     * last track timestamp and auth token are left as they are, so the getters keep returning them
     * until the matching clean…Memory call or deleteAuthToken. The app set scope, blocklist,
     * statistics and experiments are not removed.
     */
    @JvmStatic
    fun cleanSharedPreference(context: Context) {
        deleteFromLocalStorage(context, DEVICE_ID_KEY)
        deleteFromLocalStorage(context, ADVERTISING_ID_KEY)
        deleteFromLocalStorage(context, APP_SET_ID_KEY)
        // These keys are removed by name and are not otherwise used in this class.
        deleteFromLocalStorage(context, "last_updated")
        deleteFromLocalStorage(context, "site")
        deleteFromLocalStorage(context, "user_id")
        deleteFromLocalStorage(context, "refresh_last_updated")
        deleteFromLocalStorage(context, SESSION_ID_KEY)
        deleteFromLocalStorage(context, LAST_TRACK_TIMESTAMP_KEY)
        deleteFromLocalStorage(context, AUTHTOKEN_KEY)
    }

    /**
     * Memory is reset before storage. The caches are set to "" instead of null, and the getters
     * treat "" as unset, so after the deletes they return null, 0 or an empty map.
     */
    @JvmStatic
    fun cleanStatistics(context: Context) {
        statisticsTotalTime = ""
        statisticsSendCounter = ""
        statisticsTracksCounter = ""
        statisticsStreamTracksCounter = ""
        statisticsLastSendTimestamp = ""
        statisticsLastStatisticsTimestamp = ""
        statisticsErrorsCounterMap = ""
        statisticsErrorsTotalTimeMap = ""
        statisticsMelidataCompleteDispatchCounter = ""
        statisticsStreamCompleteDispatchCounter = ""

        deleteFromLocalStorage(context, STATISTICS_TOTAL_TIME_KEY)
        deleteFromLocalStorage(context, STATISTICS_SEND_COUNTER_KEY)
        deleteFromLocalStorage(context, STATISTICS_TRACKS_COUNTER_KEY)
        deleteFromLocalStorage(context, STATISTICS_STREAM_TRACKS_COUNTER_KEY)
        deleteFromLocalStorage(context, STATISTICS_LAST_SEND_TIMESTAMP_KEY)
        deleteFromLocalStorage(context, STATISTICS_LAST_STATISTICS_TIMESTAMP_KEY)
        deleteFromLocalStorage(context, STATISTICS_ERRORS_COUNTER_MAP_KEY)
        deleteFromLocalStorage(context, STATISTICS_ERRORS_TOTAL_TIME_MAP_KEY)
        deleteFromLocalStorage(context, STATISTICS_MELIDATA_COMPLETE_DISPATCH_COUNTER_KEY)
        deleteFromLocalStorage(context, STATISTICS_STREAM_COMPLETE_DISPATCH_COUNTER_KEY)
    }

    /**
     * Clears only the cache used when the atomic-reference flag is off. The stored device id is
     * read back on the next getDeviceId.
     */
    @JvmStatic
    fun cleanUniqueIdMemory() {
        adId = null
    }

    @JvmStatic
    @Synchronized
    fun deleteAuthToken(context: Context) {
        store.deleteAuthToken(context)
    }

    @JvmStatic
    @Synchronized
    fun deleteExperiment(context: Context, experimentName: String) {
        store.deleteExperiment(context, experimentName)
    }

    @JvmStatic
    @Synchronized
    fun deleteFromLocalStorage(context: Context, fileName: String) {
        store.deleteFromLocalStorage(context, fileName)
    }

    /**
     * @param context context of the application
     * @return the stored advertising id
     */
    @JvmStatic
    @Synchronized
    fun getAdvertisingId(context: Context): String? {
        return store.getAdvertisingId(context)
    }

    /**
     * @param context context of the application
     * @return the stored app set id
     */
    @JvmStatic
    @Synchronized
    fun getAppSetId(context: Context): String? {
        return store.getAppSetId(context)
    }

    /**
     * @param context context of the application
     * @return the stored app set scope, or 0 when there is none
     */
    @JvmStatic
    @Synchronized
    fun getAppSetScope(context: Context): Int {
        return store.getAppSetScope(context)
    }

    /**
     * @param context context of the application
     * @return the auth token that was assigned to Melidata SDK
     */
    @JvmStatic
    @Synchronized
    fun getAuthToken(context: Context): String? {
        return store.getAuthToken(context)
    }

    /**
     * Raw read by key with newlines stripped. It skips every cache, so a value kept only in memory
     * is not seen here.
     */
    @JvmStatic
    @Synchronized
    fun retrieveFromLocalStorage(context: Context, fileName: String): String? {
        return store.readValue(context, fileName)
    }

    /**
     * Gets the stored device id.
     * @param context - context of the application
     * @return  the adId
     */
    @JvmStatic
    @Synchronized
    fun getDeviceId(context: Context?): String? {
        return store.getDeviceId(context)
    }

    /**
     * Gets the type of the provided experiment persisted in the local instance storage
     * @property experimentName - name of the experiment
     * @property context - application context
     */
    @JvmStatic
    @Synchronized
    fun getExperimentTypeFromStorage(context: Context, experimentName: String): String? {
        return store.getExperimentType(context, experimentName)
    }

    /**
     * Gets the variant of the provided experiment persisted in the local instance storage
     * @property experimentName - name of the experiment
     * @property context - application context
     */
    @JvmStatic
    @Synchronized
    fun getExperimentVariantFromStorage(context: Context, experimentName: String): String? {
        return store.getExperimentVariant(context, experimentName)
    }

    /**
     * @param context context of the application
     * @return the last track timestamp
     */
    @JvmStatic
    @Synchronized
    fun getLastTrackTimestamp(context: Context): String? {
        return store.getLastTrackTimestamp(context)
    }

    /**
     * @param context context of the application
     * @return the persisted blocklist
     */
    @JvmStatic
    @Synchronized
    fun getLocalBlocklist(context: Context): ArrayList<BlocklistItem> {
        return store.getLocalBlocklist(context)
    }

    /**
     * @param context context of the application
     * @return the last session id
     */
    @JvmStatic
    @Synchronized
    fun getSessionId(context: Context): String? {
        return store.getSessionId(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics errors counter map of the Melidata SDK
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsErrorsCounterMap(context: Context): Map<String, Int> {
        return store.getStatisticsErrorsCounterMap(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics errors total time map of the Melidata SDK
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsErrorsTotalTimeMap(context: Context): Map<String, Long> {
        return store.getStatisticsErrorsTotalTimeMap(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics timestamp of the latest sent
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsLastSendTimestamp(context: Context): String? {
        return store.getStatisticsLastSendTimestamp(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics timestamp of the statistics
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsLastStatisticsTimestamp(context: Context): String? {
        return store.getStatisticsLastStatisticsTimestamp(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics complete dispatch counter of the melidata tracks
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsMelidataCompleteDispatchCounter(context: Context): Int {
        return store.getStatisticsMelidataCompleteDispatchCounter(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics sent counter of the Melidata SDK
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsSendCounter(context: Context): Int? {
        return store.getStatisticsSendCounter(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics complete dispatch counter of the stream tracks
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsStreamCompleteDispatchCounter(context: Context): Int {
        return store.getStatisticsStreamCompleteDispatchCounter(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics tracks sent counter on stream of the Melidata SDK
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsStreamTracksCounter(context: Context): Int {
        return store.getStatisticsStreamTracksCounter(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics total time
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsTotalTime(context: Context): Int? {
        return store.getStatisticsTotalTime(context)
    }

    /**
     * @param context context of the application
     * @return the last statistics track sent counter of the Melidata SDK
     */
    @JvmStatic
    @Synchronized
    fun getStatisticsTracksCounter(context: Context): Int {
        return store.getStatisticsTracksCounter(context)
    }

    /**
     * @param context context of the application
     * @param experimentName name of the experiment
     * @param experimentType type of the experiment
     * @param variant name of the variant (for example "on" or "off")
     */
    @JvmStatic
    @Synchronized
    fun preserveExperiment(context: Context, experimentName: String, experimentType: String?, variant: String?) {
        store.preserveExperiment(context, experimentName, experimentType, variant)
    }

    /**
     * Stores the value under the given key; empty values are ignored.
     * @param context - context provided by the application
     * @param fileName - key of the value
     * @param value - value to store
     */
    @JvmStatic
    fun preserveToLocalStorage(context: Context, fileName: String, value: String) {
        // This method is not @Synchronized on the companion, unlike the other setters. Only the
        // preferences edit inside writeValue is locked, and empty values are dropped there.
        store.writeValue(context, fileName, value)
    }

    /**
     * Save the advertising id.
     * @param context - context of the application
     * @param value - the advertising id
     */
    @JvmStatic
    @Synchronized
    fun setAdvertisingId(context: Context, value: String) {
        store.saveAdvertisingId(context, value)
    }

    /**
     * Save the app set id.
     * @param context - context of the application
     * @param appSetId - the app set id
     */
    @JvmStatic
    @Synchronized
    fun setAppSetId(context: Context, appSetId: String?) {
        store.saveAppSetId(context, appSetId)
    }

    /**
     * Save the app set scope.
     * @param context - context of the application
     * @param appSetScope - the app set scope
     */
    @JvmStatic
    @Synchronized
    fun setAppSetScope(context: Context, appSetScope: Int) {
        store.saveAppSetScope(context, appSetScope)
    }

    /**
     * Save the auth token assigned to Melidata SDK.
     * @param context - context of the application
     * @param value - the auth token that was assigned to Melidata SDK.
     */
    @JvmStatic
    @Synchronized
    fun setAuthToken(context: Context, value: String) {
        store.saveAuthToken(context, value)
    }

    /**
     * Save the unique device id. An empty device id is not stored.
     * @param context - context of the application
     * @param value - unique permanent identifier for the user's phone.
     */
    @JvmStatic
    @Synchronized
    fun setDeviceId(context: Context, value: String) {
        store.saveDeviceId(context, value)
    }

    /**
     * The last track timestamp.
     * @param context - context of the application
     * @param value - last track timestamp
     */
    @JvmStatic
    @Synchronized
    fun setLastTrackTimestamp(context: Context, value: String) {
        store.saveLastTrackTimestamp(context, value)
    }

    /**
     * Save the list of blocklistItems at the preferences.
     * @param context - context of the application.
     * @param value - list of blocklistItems.
     */
    @JvmStatic
    @Synchronized
    fun setLocalBlockList(context: Context, value: ArrayList<BlocklistItem>) {
        store.saveLocalBlockList(context, value)
    }

    /**
     * Save the new session id.
     * @param context - context of the application
     * @param value - unique session identifier for the user.
     */
    @JvmStatic
    @Synchronized
    fun setSessionId(context: Context, value: String) {
        store.saveSessionId(context, value)
    }

    /**
     * The errors counter map for the statistics data.
     * @param context - context of the application
     * @param value - errors counter map
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsErrorsCounterMap(context: Context, value: Map<String, Int>) {
        store.saveStatisticsErrorsCounterMap(context, value)
    }

    /**
     * The errors total time map for the statistics data.
     * @param context - context of the application
     * @param value - the map of errors total time
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsErrorsTotalTimeMap(context: Context, value: Map<String, Long>) {
        store.saveStatisticsErrorsTotalTimeMap(context, value)
    }

    /**
     * The last send timestamp for the statistics data.
     * @param context - context of the application
     * @param value - the statistics last send timestamp
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsLastSendTimestamp(context: Context, value: Date) {
        store.saveStatisticsLastSendTimestamp(context, value)
    }

    /**
     * The last statistics timestamp for the statistics data.
     * @param context - context of the application
     * @param value - the statistics last statistics timestamp
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsLastStatisticsTimestamp(context: Context, value: Date) {
        store.saveStatisticsLastStatisticsTimestamp(context, value)
    }

    /**
     * The complete dispatch counter for the melidata event type statistics data.
     * @param context - context of the application
     * @param statisticsMelidataCompleteDispatchCounter - the statistics dispatch counter
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsMelidataCompleteDispatchCounter(context: Context, statisticsMelidataCompleteDispatchCounter: Int) {
        store.saveStatisticsMelidataCompleteDispatchCounter(context, statisticsMelidataCompleteDispatchCounter)
    }

    /**
     * The send statistics counter for the statistics data.
     * @param context - context of the application
     * @param statisticsSendCounter - the statistics send counter
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsSendCounter(context: Context, statisticsSendCounter: Int) {
        store.saveStatisticsSendCounter(context, statisticsSendCounter)
    }

    /**
     * The complete dispatch counter for the stream event type statistics data.
     * @param context - context of the application
     * @param statisticsStreamCompleteDispatchCounter - the statistics dispatch counter
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsStreamCompleteDispatchCounter(context: Context, statisticsStreamCompleteDispatchCounter: Int) {
        store.saveStatisticsStreamCompleteDispatchCounter(context, statisticsStreamCompleteDispatchCounter)
    }

    /**
     * The stream tracks counter for the statistics data.
     * @param context - context of the application
     * @param statisticsStreamTracksCounter - the statistics tracks counter
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsStreamTracksCounter(context: Context, statisticsStreamTracksCounter: Int) {
        store.saveStatisticsStreamTracksCounter(context, statisticsStreamTracksCounter)
    }

    /**
     * The total time for the statistics data.
     * @param context - context of the application
     * @param statisticsTotalTime - the statistics total time
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsTotalTime(context: Context, statisticsTotalTime: Int) {
        store.saveStatisticsTotalTime(context, statisticsTotalTime)
    }

    /**
     * The tracks counter for the statistics data.
     * @param context - context of the application
     * @param statisticsTracksCounter - the statistics tracks counter
     */
    @JvmStatic
    @Synchronized
    fun setStatisticsTracksCounter(context: Context, statisticsTracksCounter: Int) {
        store.saveStatisticsTracksCounter(context, statisticsTracksCounter)
    }
    }
    // companion
}
