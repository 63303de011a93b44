package com.quanerex.android.authentication_enrollment.data.source

/**
 * Holds the feature-flag service once it is created, so it is built a single time.
 */
internal class FeatureFlagRemoteDataSource2 {

    val serviceProvider = ServiceProvider()

    class ServiceProvider {
        var service: Any? = null
    }
}
