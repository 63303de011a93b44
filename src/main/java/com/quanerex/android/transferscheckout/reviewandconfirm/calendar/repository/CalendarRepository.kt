/*
 * Fetches the review-and-confirm calendar by building a new Retrofit client on every call. A
 * remote feature flag picks the URL set, and the site type picks the release or omega URL from it.
 * The client gets Gson conversion, 30-second connect, read and write timeouts, and a header
 * interceptor; then a CalendarService is created and the query values are forwarded to it. Nothing
 * is cached between calls, so each fetch rebuilds the client.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.repository

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.HeadersInterceptor
import com.quanerex.android.transferscheckout.commons.network.NetworkConfig
import com.quanerex.android.transferscheckout.commons.network.SiteType
import com.quanerex.android.transferscheckout.commons.network.TransferWrapperUrls
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.domain.CalendarMarker
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.service.CalendarService
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.service.CalendarServices
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class CalendarRepository(
    val calendarService: CalendarServices = CalendarServices()
) : CalendarMarker {

    override suspend fun fetchCalendar(
        date: String?,
        flowId: String?,
        journeyId: String?,
        from: String?,
        amount: String?,
        excludedDays: String?,
        showNightScheduleAlert: Boolean?,
        frequency: String?
    ): Response<ApiResponse<CalendarResponse>> {
        val urls = if (FeatureFlagChecker.isFeatureEnabled("transfers-calendar-new-baseurl", false)) {
            TransferWrapperUrls.resolveUrls()
        } else {
            TransferWrapperUrls.defaultUrls
        }
        // The when expression has no else branch, so if SiteType gains a value, this line fails to
        // compile until the new value is mapped to a URL.
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.converterFactory = GsonConverterFactory.create()

        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        val interceptor = HeadersInterceptor(null)
        builder.addInterceptor(interceptor)

        // This is a substring match, so any base URL containing "localhost" anywhere takes the
        // cleartext-capable branch; all other URLs use the builder's default connection specs.
        val calendarService =
            if (baseUrl.contains("localhost")) {
                // Local hosts also need cleartext connections
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    CalendarService::class.java
                )
            } else {
                builder.createService(CalendarService::class.java)
            }
        // The service declares from before journeyId, which is the reverse of this method's
        // signature. Swapping them here would send the journey id as the from query and put from
        // into the Journey-id header.
        return calendarService.fetchCalendar(
            date,
            flowId,
            from,
            journeyId,
            amount,
            excludedDays,
            showNightScheduleAlert,
            frequency
        )
    }
}
