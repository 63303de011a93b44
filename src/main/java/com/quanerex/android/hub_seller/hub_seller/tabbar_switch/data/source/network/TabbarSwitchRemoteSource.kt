/*
 * Holds a data source whose TabbarSwitchService is, by default, built by RestClient with Gson
 * conversion and a single-thread callback executor.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.network

import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source.TabbarSwitchDataSource
import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

/**
 * Passing a service in the constructor replaces the default, and no default client or executor is
 * built then.
 */
internal class TabbarSwitchRemoteSource(private val tabbarSwitchService: TabbarSwitchService = RestClient.getBuilder("https://api.example/wrappers/")
    .addConverterFactory(GsonConverterFactory.create())
    .setCallbackExecutor(Executors.newSingleThreadExecutor())
    .createService(TabbarSwitchService::class.java)
): TabbarSwitchDataSource {

}
