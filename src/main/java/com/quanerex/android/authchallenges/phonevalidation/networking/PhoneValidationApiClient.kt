/*
 * Builds a PhoneValidationService from a REST client aimed at BASE_URL, with five-second connect,
 * read and write timeouts, and keeps it in cachedService for reuse.
 */
package com.quanerex.android.authchallenges.phonevalidation.networking

import com.google.firebase.perf.config.u
import com.quanerex.android.authchallenges.phonevalidation.data.service.PhoneValidationService
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

class PhoneValidationApiClient : BaseApiClient() {

    companion object {
        const val BASE_URL = "https://api.marketplace.example/"
    }

    fun getService(): PhoneValidationService {
        // A build happens only while cachedService is null; otherwise the stored service is
        // returned.
        if (cachedService == null) {
            val builder =  RestClient.createBuilder(BASE_URL)
            with(builder) {
                setConnectTimeout(5, TimeUnit.SECONDS)
                setReadTimeout(5, TimeUnit.SECONDS)
                cachedService = setWriteTimeout(5, TimeUnit.SECONDS)
                    .createService(PhoneValidationService::class.java)
            }
        }
        // The branch above assigns cachedService whenever it was null, so the non-null assertion
        // holds here.
        return cachedService!! as PhoneValidationService
    }
}
