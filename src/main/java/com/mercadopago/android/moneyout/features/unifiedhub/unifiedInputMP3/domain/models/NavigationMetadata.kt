package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Serializable navigation metadata of the flow.
 */
@Keep
@Model
data class NavigationMetadata(
    val flow: String?,
    val flowId: String?,
    val input: String?,
    val contact: String?,
    val type: String?,
    val templateId: String?,
) : Serializable
