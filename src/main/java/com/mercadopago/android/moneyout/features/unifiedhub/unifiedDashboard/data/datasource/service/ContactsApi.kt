/*
 * Declares a Retrofit PATCH on a contact's suggested path; recentId is URL-encoded into the path.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.Path
import retrofit2.http.PATCH

interface ContactsApi {

  /**
   * Returns the body type directly, so Retrofit throws on a non-2xx status instead of handing back
   * a Response.
   */
  @Authenticated
  @PATCH("v1/contacts/{recent_id}/suggested")
  suspend fun getSuggestedContacts(@Path("recent_id") recentId: String): ApiResponse<Unit>

  companion object FACTORY

}
