package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Entidad con información adicional para redirigir a un
 * deep link.
 */
@Keep
@Model
internal data class FeedbackScreenApiModel(

    /**
     * Deeplink de la pantalla de feedback.
     */
    @SerializedName("deeplink")
    val deeplink: String?
)
