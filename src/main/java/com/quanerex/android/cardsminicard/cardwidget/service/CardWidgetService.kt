/*
 * Declares the Retrofit call that fetches a card. The caller supplies the full URL and an optional
 * query map each time, and the body is decoded into CardResponse.
 */
package com.quanerex.android.cardsminicard.cardwidget.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface CardWidgetService {
    
    @Authenticated
    @GET
    suspend fun getCard(
        @Url url: String,
        @QueryMap queryParams: HashMap<String, Any>?
    ): CardResponse
    
}
