package com.quanerex.android.acquisition.commons.core.service.feedback

import com.quanerex.android.acquisition.commons.core.dto.feedback.Feedback
import com.quanerex.android.acquisition.commons.core.dto.feedback.FeedbackResponse
import com.quanerex.android.acquisition.commons.core.dto.feedback.SendFeedbackResponse
import com.quanerex.android.authentication.annotation.Authenticated
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.a
import retrofit2.http.f
import retrofit2.http.o
import retrofit2.http.s
import retrofit2.http.t
import retrofit2.http.u

@Suppress("MaxLineLength")
internal interface FeedbackApi {

    /**
     * Fetch and send share one path template, and each brace placeholder matches the name on one
     * String parameter, so rename both together.
     */
    @Authenticated
    @f("cards/wrapper/{product}/{siteId}/{feature}")
    fun fetchFeedback(
        @s("product") product: String,
        @s("siteId") siteId: String,
        @s("feature") feature: String,
        @t("type") type: String,
        @t("card_id") cardId: String
    ): Call<FeedbackResponse>

    @Authenticated
    @o("cards/wrapper/{product}/{siteId}/{feature}")
    @JvmSuppressWildcards
    fun sendFeedback(
        @s("product") product: String,
        @s("siteId") siteId: String,
        @s("feature") feature: String,
        @u queryParams: Map<String, Any>,
        @a feedback: Feedback
    ): Call<SendFeedbackResponse>
}
