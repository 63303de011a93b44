/*
 * Pairs an optional success action and an optional void action, each holding a deeplink string and
 * an optional Track for tracking.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track

@Keep
@Model
data class Callback(
    val success: Action?,
    val void: Action?
) {

    @Keep
    @Model
    data class Action(
        val deeplink: String,
        val track: Track?
    )
}
