/*
 * Implements FtuDataSource around an FtuService; when none is passed, one is created for
 * FtuService from a fixed base URL, with a Gson converter factory and a new single-thread executor
 * applied.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.source.network

import com.quanerex.android.hub_seller.hub_seller.ftu.data.source.FtuDataSource
import com.quanerex.android.restclient.b
import java.util.concurrent.Executors
import retrofit2.converter.gson.GsonConverterFactory

class FtuRemoteDataSource(
    private val ftuService: FtuService = b.a("https://api.seller-hub.example/wrappers/")
        .apply {
            d(GsonConverterFactory.create())
            e = Executors.newSingleThreadExecutor()
        }
        .m(FtuService::class.java),
) : FtuDataSource
