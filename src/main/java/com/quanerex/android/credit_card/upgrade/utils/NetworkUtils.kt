/*
 * Defines the base URLs and API paths for each environment and combines them into the
 * EnvironmentUrl values that ApiConfiguration looks up by scope.
 */
package com.quanerex.android.credit_card.upgrade.utils

internal object NetworkUtils {

    private const val BASE_URL_PROD = "https://api.payments.example"
    private const val BASE_URL_INTERNAL = "https://internal-api.payments.example"
    private const val BASE_URL_LOCAL = "http://10.0.2.2:8080"
    private const val API_PATH_PROD = "/credit-card/mobile/upgrade/onboarding"
    private const val API_PATH_BETA = "/credit-card-test/mobile/upgrade/onboarding"
    private const val API_PATH_MOCK = "/api/v1/loki/mock/cuic/test"
    private const val API_PATH_LOCAL = "/credit-card/mobile/upgrade/onboarding"

    object URL {

        val PRODUCTION = EnvironmentUrl(BASE_URL_PROD, API_PATH_PROD)
        /**
         * BETA shares the production host and differs from it only by its path.
         */
        val BETA = EnvironmentUrl(BASE_URL_PROD, API_PATH_BETA)
        val MOCK = EnvironmentUrl(BASE_URL_INTERNAL, API_PATH_MOCK)
        val LOCAL = EnvironmentUrl(BASE_URL_LOCAL, API_PATH_LOCAL)
        val CUSTOM = EnvironmentUrl(BASE_URL_LOCAL, null)
    }
}
