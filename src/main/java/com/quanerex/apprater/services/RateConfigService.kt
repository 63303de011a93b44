package com.quanerex.apprater.services

import com.quanerex.apprater.dto.RateConfiguration
import retrofit2.http.GET

/**
 * Service to fetch the app rater configuration.
 */
interface RateConfigService {

    /**
     * Relative path, resolved against the base URL given in RateAppUtils.
     */
    @GET("configurations/app_rater_rules")
    suspend fun fetchRateConfiguration(): RateConfiguration
}
