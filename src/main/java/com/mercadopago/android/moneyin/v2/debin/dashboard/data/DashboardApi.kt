/*
 * Fetches the dashboard configuration on the IO dispatcher. Each call builds a new Gson-backed
 * Retrofit client and returns the DashboardService.getDashboard response.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DashboardApi {
    suspend fun getDashboardConfig() = withContext(Dispatchers.IO) {
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DashboardService::class.java)
            .getDashboard()
    }
}
