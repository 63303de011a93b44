/*
 * Carries a message's title, body, action, target and type, and can report whether the body,
 * action or target is missing.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * The missing-content check treats an empty string like null and ignores title and type.
 */
@Keep
@Model
@Parcelize
data class CashinAndesMessage(
    val title: String?,
    val body: String?,
    val action: String?,
    val target: String?,
    val type: String?
) : Parcelable {

    // True when any of body, action or target is missing.
    fun isBodyAndActionNullOrEmpty(): Boolean = body.isNullOrEmpty() || action.isNullOrEmpty() || target.isNullOrEmpty()

}
