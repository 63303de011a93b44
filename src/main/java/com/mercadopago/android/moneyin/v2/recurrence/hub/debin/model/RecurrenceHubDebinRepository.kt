/*
 * Fetches debin recurrence hub data and deletes recurrences through a REST service. Each suspend
 * method builds a new client with the companion's createApi and makes the call on the IO
 * dispatcher.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.recurrenceEnvironment

class RecurrenceHubDebinRepository : HubDataSource() {

   companion object {
      private var provider: Environment? = null

      internal fun createApi(): RecurrenceHubDebinApi {
         // Falls back to the default environment when none was provided
         val networkEnvironment = provider ?: recurrenceEnvironment()
         val apiBuilder = RestClient.createBuilder(
            when (NetworkDefaults.getDefaultScope()) {
               Scope.RELEASE -> networkEnvironment.release
               Scope.OMEGA   -> networkEnvironment.omega
            }
         ).apply {
            setConnectTimeout(30L, TimeUnit.SECONDS)
            setReadTimeout(30L, TimeUnit.SECONDS)
         }
         // The write timeout is set outside the apply block, so connect, read and write all use 30
         // seconds. The cast narrows createService's result to the API interface.
         return apiBuilder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(RecurrenceHubDebinApi::class.java) as RecurrenceHubDebinApi
      }
   }

   suspend fun deleteRecurrence(recurrenceId: String) =
      withContext(Dispatchers.IO) { createApi().deleteRecurrence(recurrenceId) }

   /**
    * No client is cached, so each fetch builds and configures a fresh one before calling getHub.
    */
   override suspend fun fetchHubData(): RecurrenceHubDebinResponse? =
      withContext(Dispatchers.IO) { createApi().getHub() }

}
