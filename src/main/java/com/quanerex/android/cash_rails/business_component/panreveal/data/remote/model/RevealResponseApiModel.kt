package com.quanerex.android.cash_rails.business_component.panreveal.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Response of a PAN reveal request
 *
 * @property status: The status of the panreveal request
 * @property model: Redirect model
 * @property data: The encrypted PAN
 */
@Keep
@Model
data class RevealResponseApiModel(
    val status: ApiStatusResponse?,
    val model: ModelApiModel?,
    val data: DataApiModel?
) {
    /**
     * Keep preserves names through shrinking so serialization still maps redirect.
     */
    @Keep
    @Model
    data class ModelApiModel(
        val redirect: String?
    )

    /**
     * Holds the PAN encrypted with the request's publicKey; the field is nullable, so check it
     * before decrypting.
     */
    @Keep
    @Model
    data class DataApiModel(
        val encryptedPan: String?
    )
}
