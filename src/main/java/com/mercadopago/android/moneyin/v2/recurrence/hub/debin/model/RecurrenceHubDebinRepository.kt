/*
 * Fetches the recurrence hub and deletes recurrences over the network. Each call builds a new API
 * client and runs its request on the IO dispatcher.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

import com.google.android.gms.internal.mlkit_vision_common.z4
import com.google.firebase.perf.config.u
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class RecurrenceHubDebinRepository : HubDataSource() {

   companion object {
      private var provider: Environment? = null

      private fun createApi(): RecurrenceHubDebinApi {
         // Falls back to the default environment when none was provided
         val networkEnvironment = provider ?: z4.a()
         // The base URL follows the default scope: RELEASE uses the environment's release value
         // and OMEGA its omega value.
         val apiBuilder = RestClient.createBuilder(
            when (NetworkDefaults.getDefaultScope()) {
               Scope.RELEASE -> networkEnvironment.release
               Scope.OMEGA   -> networkEnvironment.omega
            }
         ).apply {
            // Connect and read timeouts are both 30 seconds, the same value passed again below.
            setConnectTimeout(30L, TimeUnit.SECONDS)
            setReadTimeout(30L, TimeUnit.SECONDS)
         }
         // The cast throws ClassCastException if the returned object is not a
         // RecurrenceHubDebinApi.
         return u.i(apiBuilder, 30L, TimeUnit.SECONDS, RecurrenceHubDebinApi::class.java) as RecurrenceHubDebinApi
      }
   }

   /**
    * The return type is inferred as RecurrenceHubDebinDeleteResponse?. Network exceptions are not
    * caught here and reach the caller.
    */
   suspend fun deleteRecurrence(recurrenceId: String) =
      withContext(Dispatchers.IO) { createApi().deleteRecurrence(recurrenceId) }

   override suspend fun fetchHubData(): RecurrenceHubDebinResponse? =
      withContext(Dispatchers.IO) { createApi().getHub() }

}
