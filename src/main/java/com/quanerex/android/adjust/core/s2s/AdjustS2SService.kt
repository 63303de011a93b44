package com.quanerex.android.adjust.core.s2s

import retrofit2.http.f
import retrofit2.http.t

/**
 * Both methods take the same arguments and differ only in the string given to f; results may be
 * null.
 */
internal interface AdjustS2SService {
    @f("n48pqee")
    suspend fun sendCalMPPushTrackerClick(
        @t("s2s") s2s: Int,
        @t("user_agent") userAgent: String,
        @t("gps_adid") gpsAdId: String,
        @t("label") label: String,
    ): String?

    @f("jk7hmx6")
    suspend fun sendCalMPRealEstateTrackerClick(
        @t("s2s") s2s: Int,
        @t("user_agent") userAgent: String,
        @t("gps_adid") gpsAdId: String,
        @t("label") label: String,
    ): String?
}
