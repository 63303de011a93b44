/*
 * Creates the face authentication API client on first access. It points the REST builder at the
 * fixed base URL, adds a Gson converter and builds a FaceAuthApiService implementation.
 */
package com.quanerex.android.security_two_fa.faceauth.networking

import com.quanerex.android.restclient.RestBuilder
import com.quanerex.android.security_two_fa.faceauth.domine.service.FaceAuthApiService
import retrofit2.converter.gson.GsonConverterFactory

class FaceAuthApiRestAdapter {
    /**
     * Built once per adapter instance, and every later read returns that same service.
     */
    val service: FaceAuthApiService by lazy {
        RestBuilder
            .newBuilder(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build(FaceAuthApiService::class.java)
    }

    companion object {
        private const val BASE_URL = "https://api.marketplace.example/authenticators/face/"
    }
}
