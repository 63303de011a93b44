/*
 * Reads and saves the user's geolocation privacy preference. Reads use data cached by
 * GeolocationUseCase, which getGeolocationPreferenceFromExternalSource fills from GeolocationApi,
 * while saves go to the API and then invalidate that cache. The companion read is gated by a
 * feature flag. When that flag is off or a step fails, the result falls back to a value set by a
 * second flag that can make blocking the default. The most recent tracked Activity screen supplies
 * a name that can force geolocation on when it is an essential library. Fetch failures are grouped
 * and tracked instead of thrown.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.managers

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.trackingdata.ScreenVisit
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_privacy_helper.libdataprivacy.api.GeolocationApi
import com.quanerex.android.data_privacy_helper.libdataprivacy.featureFlag.FeatureFlagContext
import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.business.GeolocationUseCase
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GeoLocations
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GetGeoLocationsPreferencesResponse
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.SaveGeoLocationsPreferencesRequest
import com.quanerex.android.data_privacy_helper.libdataprivacy.utils.MelidataTrackerHelper
import com.quanerex.android.local.storage.io.aes.InvalidEncryptException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.apache.commons.lang3.StringUtils
import retrofit2.HttpException
import retrofit2.Response

class DataPreferencesGeoLocationsManager(
    val api: GeolocationApi,
    val geolocationUseCase: GeolocationUseCase,
    private val flagManager: FeatureFlagContext = FeatureFlagContext()
) {

    companion object {
        /**
         * When the flow flag is on, this delegates with an empty application name, so the name
         * always comes from screen tracking; SafeExecutor is given GeoLocations(true) as its first
         * lambda. When the flag is off, blocking-default true yields GeoLocations(false) and false
         * yields GeoLocations(true).
         */
        @JvmStatic
        suspend fun getGeoLocationsPreferences(manager: DataPreferencesGeoLocationsManager): GetGeoLocationsPreferencesResponse {
            val flowContext = FeatureFlagContext.contextReference.get()
            // A missing stored context counts as the flag being off rather than failing.
            val isEnabled = flowContext != null &&
                FeatureFlagChecker.isFeatureEnabled(flowContext, "is_data_privacy_geolocation_flow_enabled", false)
            return if (isEnabled) {
                SafeExecutor.execute(
                    { GetGeoLocationsPreferencesResponse(GeoLocations(true)) },
                    { manager.doGetGeoLocationsPreferences("") }
                )
            } else {
                val blockingContext = FeatureFlagContext.contextReference.get()
                val applyBlockingAsDefault = blockingContext != null &&
                    FeatureFlagChecker.isFeatureEnabled(
                        blockingContext,
                        "should_data_privacy_block_applications_as_default",
                        false
                    )
                GetGeoLocationsPreferencesResponse(GeoLocations(!applyBlockingAsDefault))
            }
        }

        /**
         * Walks navigated screens newest first and returns the latest whose state contains
         * "Activity", or null if none does.
         */
        @JvmStatic
        fun getLastActivityTrackingData(manager: DataPreferencesGeoLocationsManager): ScreenVisit? {
            return AppMonitoring
                .screenTracker
                .getNavigatedScreens()
                .asReversed()
                .firstOrNull { manager.getDefaultScreenVisitPredicate(it) }
        }
    }


    private val melidataTrackerHelper = MelidataTrackerHelper

    /**
     * doSaveGeoLocationsPreferences throws on HTTP failure instead of returning false, so failures
     * reach SafeExecutor, whose first lambda supplies false.
     */
    suspend fun saveGeoLocationsPreferences(geoLocations: GeoLocations): Boolean {
        return SafeExecutor.execute(
            { false },
            { doSaveGeoLocationsPreferences(geoLocations) }
        )
    }

    private suspend fun doGetGeoLocationsPreferences(applicationName: String): GetGeoLocationsPreferencesResponse {
        val blockingContext = FeatureFlagContext.contextReference.get()
        val applyBlockingAsDefault = blockingContext != null &&
            FeatureFlagChecker.isFeatureEnabled(
                blockingContext,
                "should_data_privacy_block_applications_as_default",
                false
            )
        // Built up front so every failure path below returns the same flag-driven value.
        val defaultValue = GetGeoLocationsPreferencesResponse(
            GeoLocations(!applyBlockingAsDefault)
        )
        val lastTrackedScreenVisit = try {
            getLastActivityTrackingData(this)
        } catch (ex: Exception) {
            // A failure here returns early, so no cache miss is tracked and no event is posted.
            return defaultValue
        }

        var activityName: String = applicationName
        // A non-empty applicationName wins; the screen name is used only for the empty-name call.
        if (activityName == "" && lastTrackedScreenVisit != null) {
            activityName = lastTrackedScreenVisit.screenName.ifEmpty { "" }
        }

        // Any exception, including the missing-cache one thrown in applyGeolocationRules, falls
        // through to the cache-miss handling.
        try {
            return applyGeolocationRules(activityName)
        } catch (ex: Exception) {
            // a cache miss is tracked below
        }

        melidataTrackerHelper.trackGeolocationPreference(
            MelidataTrackerHelper.SpecificPath.CACHE_MISS,
            null
        )

        // Posts the same "cache_undefined" event that a successful save posts.
        val eventData = Bundle()
        eventData.putString("event_type", "cache_undefined")
        EventBus.post("data_privacy_geolocations", eventData)

        return defaultValue
    }

    /**
     * The checks run in a fixed order. glgeneral true returns the stored value unchanged.
     * Otherwise an activity name listed in essentialLibs forces GeoLocations(true): with glgeneral
     * false and essentialLibs ["MainActivity"], "MainActivity" gets true and any other name gets
     * the stored false. A null essentialLibs never matches.
     */
    private suspend fun applyGeolocationRules(activityName: String): GetGeoLocationsPreferencesResponse {
        val geolocatonData = geolocationUseCase.getGeolocationData()
            ?: throw Exception("Cache not found in neither in local-storage nor in memory")
        // when geolocations.glgeneral is true, ignore the rest of the flow and return the stored geolocations
        if (geolocatonData.geolocations.glgeneral) {
            return GetGeoLocationsPreferencesResponse(geolocatonData.geolocations)
        }

        // check if the activityName match with some essentials libraries.
        if (geolocatonData.essentialLibs?.contains(activityName) == true) {
            return GetGeoLocationsPreferencesResponse(GeoLocations(true))
        }

        return GetGeoLocationsPreferencesResponse(geolocatonData.geolocations)
    }

    private suspend fun doSaveGeoLocationsPreferences(geoLocations: GeoLocations): Boolean {
        val userId = AuthenticationFacade.getUserId()
        val siteId = AuthenticationFacade.getSiteId()

        // StringUtils.isNumeric is false for null and empty strings, so this returns false before
        // any request. A numeric id beyond the Long range still makes toLong throw
        // NumberFormatException.
        if (siteId == null || !StringUtils.isNumeric(userId)) return false

        val response = api.saveGeolocations(
            userId?.toLong(),
            SaveGeoLocationsPreferencesRequest(
                siteId,
                "ML",
                geoLocations
            )
        )

        // Any code below 300 counts as success. A null response is turned into a synthetic 400
        // with an empty body, so callers always see an HttpException.
        return if (response != null && response.code() < 300) {
            // The cache is invalidated before the event is posted, so any read handling the event
            // no longer uses the old cached data.
            geolocationUseCase.invalidateCache()
            val eventData = Bundle()
            eventData.putString("event_type", "cache_undefined")
            EventBus.post("data_privacy_geolocations", eventData)
            true
        } else {
            throw HttpException(
                response ?: Response.error<String>(
                    400,
                    "".toResponseBody("application/json; charset=utf-8".toMediaType())
                )
            )
        }
    }

    /**
     * Fetches the preference and stores it through the use case. It returns silently when ids are
     * missing or not numeric, and catches every Throwable, so failures are only tracked and never
     * reach the caller.
     */
    suspend fun getGeolocationPreferenceFromExternalSource() {
        val userId = AuthenticationFacade.getUserId()
        val siteId = AuthenticationFacade.getSiteId()

        if (siteId == null || userId == null || !StringUtils.isNumeric(userId)) return

        try {
            val response = api.getGeolocations(
                userId.toLong(),
                siteId.ifEmpty { "" },
                "ML"
            )
            if (response == null) {
                throw Exception("data-privacy-helper: Response api is null.")
            }

            val geolocationData = response.body()
            // A missing body and a non-success status both become an HttpException that carries
            // the real status code, with a text fallback when there is no error body.
            if (geolocationData == null || !response.isSuccessful) {
                throw HttpException(
                    Response.error<String>(
                        response.code(),
                        response.errorBody()
                            ?: "Empty error body.".toResponseBody("application/json; charset=utf-8".toMediaType())
                    )
                )
            }

            geolocationUseCase.saveGeolocationData(geolocationData)

        } catch (ex: Throwable) {
            // Every failure records type, cause and description; the when below adds a group and,
            // for HTTP errors, status_code.
            val extraDataHashMap = HashMap<String, Any>()
            extraDataHashMap["type"] = ex.javaClass.simpleName
            extraDataHashMap["cause"] = ex.cause.toString()
            extraDataHashMap["description"] = ex.toString()

            // Socket, DNS, TLS and cancellation errors map to "networking", HttpException maps to
            // "server" and InvalidEncryptException maps to "dependencies". Anything else,
            // including the null-response Exception, maps to "unknown".
            when {
                ex is UnknownHostException ||
                        ex is ConnectException ||
                        ex is SocketTimeoutException ||
                        ex is CancellationException ||
                        ex is SocketException
                        || ex is SSLHandshakeException
                -> {
                    // Network error
                    extraDataHashMap["group"] = "networking"
                }
                ex is HttpException -> {
                    // http error
                    extraDataHashMap["status_code"] = ex.code()
                    extraDataHashMap["group"] = "server"
                }
                ex is InvalidEncryptException -> {
                    extraDataHashMap["group"] = "dependencies"
                }
                else -> {
                    // Unknown error
                    extraDataHashMap["group"] = "unknown"
                }
            }

            melidataTrackerHelper.trackGeolocationPreference(
                MelidataTrackerHelper.SpecificPath.HTTP_ERROR,
                extraDataHashMap
            )
        }
    }

    /**
     * Matches any state containing "Activity" anywhere, so it is a substring test, not an equality
     * check.
     */
    private fun getDefaultScreenVisitPredicate(
        screenVisit: ScreenVisit
    ) = screenVisit.state.contains("Activity")
}
