package com.quanerex.android.cardsminicard.cardwidget.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import retrofit2.http.f
import retrofit2.http.u
import retrofit2.http.y
import java.util.HashMap

interface CardWidgetService {
    
    @Authenticated
    @f
    suspend fun getCard(
        @y url: String,
        @u queryParams: HashMap<String, Any>?
    ): CardResponse
    
}
