/*
 * Wraps a Retrofit API that reads and saves a Pix recurrence calendar, and builds that API by
 * default from the current site's hub URLs. The default value chooses the base URL by site type,
 * sets the timeouts and creates the service. Both suspend methods return the unwrapped response
 * body or throw with an error code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class PixRecurrenceCalendarService(
    private val pixRecurrentScheduledApi: PixRecurrentScheduledApi = run {
        val urls = TransferHubUrls.forCurrentSite()
        /**
         * As an expression, this when must cover every SiteType, so a new site type needs a branch
         * here.
         */
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.release
            SiteType.OMEGA -> urls.omega
        }
        val builder = RestClient.createBuilder(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        /**
         * One 30-second value is shared by the read, write and connect timeouts.
         */
        val timeout = 30L
        builder.setReadTimeout(timeout, TimeUnit.SECONDS)
        builder.setWriteTimeout(timeout, TimeUnit.SECONDS)
        builder.setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)
        // Local hosts are built through a separate client setup
        (if (baseUrl.contains("localhost")) {
            // Adding CLEARTEXT lets OkHttp accept plain HTTP on a local host, alongside
            // MODERN_TLS.
            BannerRightImageUtils.createService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, PixRecurrentScheduledApi::class.java)
        } else {
            builder.createService(PixRecurrentScheduledApi::class.java)
        }) as PixRecurrentScheduledApi
    }
) {
    // A null flowId is passed through unchanged, and a failed fetch throws with
    // GET_CALENDAR_ERROR.
    suspend fun getPixScheduledCalendar(flowId: String?) =
        pixRecurrentScheduledApi.getPixScheduledCalendar(flowId).getBodyOrThrow(ErrorCodes.GET_CALENDAR_ERROR)

    // A failed save throws with GENERIC_ERROR, not with the calendar-specific code.
    suspend fun postPixScheduledCalendar(flowId: String?, body: RecurrenceDate) =
        pixRecurrentScheduledApi.postPixScheduledCalendar(flowId, body).getBodyOrThrow(ErrorCodes.GENERIC_ERROR)

}
