package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

@Generated
interface RecurrenceHubDebinApi {
   @Authenticated
   @GET("hub")
   suspend fun getHub(): RecurrenceHubDebinResponse?

   @DELETE("recurrence/{id}")
   @Authenticated
   suspend fun deleteRecurrence(
      @Path(value = "id", encoded = true)  recurrenceId: String
   ):  RecurrenceHubDebinDeleteResponse?
}
