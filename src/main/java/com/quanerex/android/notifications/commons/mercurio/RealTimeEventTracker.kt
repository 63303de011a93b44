/*
 * Builds and sends one real-time analytics event per call. postMercurio creates a MercurioService
 * client, then fills a MercurioRequestDto from the current date, the tracker enricher's site and
 * user data, and the caller's path and event map. It starts the POST on a new IO coroutine only
 * when a session yields an access token. The call returns before the request runs. Failures are
 * caught inside the coroutine and are logged only when a remote flag is on.
 */
package com.quanerex.android.notifications.commons.mercurio

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.notifications.commons.mercurio.model.MercurioRequestDto
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import com.quanerex.melidata_configurer.MelidataInfoProvider
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Event tracker para dados real time melidata
 */
internal object RealTimeEventTracker {

    private val ioDispatcher = Dispatchers.IO

    fun postMercurio(
        path: String,
        eventData: HashMap<String, Any?>
    ) {
        // A new builder and service are created on every call, and nothing is kept between events.
        val builder = RestClient.createBuilder("https://api.quanerex.com")
        builder.addConverterFactory(RestClientConverters.converterFactory())
        val restClient = builder.createService(MercurioService::class.java)

        // One Date feeds both the day stamp and the full timestamp, so the two always describe the
        // same instant.
        val currentDate = Date()
        val formattedDate = SimpleDateFormat("yyyy-MM-dd").format(currentDate)

        val trackEnricher = MeliDataTracker.INSTANCE.trackEnricher
        // When the enricher is null, siteId, identifierId and business all fall back to empty
        // strings.
        val mercurioRequestDto = MercurioRequestDto(
            ds = formattedDate,
            siteId = trackEnricher?.siteId.orEmpty(),
            identifier = "user_id",
            identifierId = trackEnricher?.let { (it.configurer as MelidataInfoProvider).userId }.orEmpty(),
            business = if (trackEnricher != null) "mercadopago" else "",
            path = path,
            userTimestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS ZZZZ").format(currentDate),
            // Gson leaves null values out, so the map goes as it is.
            eventData = eventData.uncheckedNonNullValues()
        )

        // With no session the token stays null, the let block below is skipped and the event is
        // dropped without any log.
        val accessToken: String? = if(AuthenticationFacade.getSession() != null) AuthenticationFacade.getAccessToken() else null
        // Must have login for real time melidata
        accessToken?.let {
            CoroutineScope(ioDispatcher).launch {
                try {
                    restClient.postEvent(
                        "Bearer $accessToken",
                        mercurioRequestDto
                    )
                }
                catch (e: Exception) {
                    if (FeatureFlagChecker.isFeatureEnabled("track-exception-real-time-tracking-enabled", false)) {
                        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.WARN, "Failed to post real-time event: ${e.message}"))
                    }
                }
            }
        }
    }
}

/**
 * Only retypes the map: entries are neither copied nor filtered, so any null values are still in
 * it when it is serialized.
 */
@Suppress("UNCHECKED_CAST")
private fun HashMap<String, Any?>.uncheckedNonNullValues(): Map<String, Any> = this as Map<String, Any>
