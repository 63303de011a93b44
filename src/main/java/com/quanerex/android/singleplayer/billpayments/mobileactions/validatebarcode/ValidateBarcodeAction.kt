/*
 * Picks the longest scanned code that meets a minimum length. The model comes either directly or
 * from a deeplink plus bundle: the bundle supplies the code_list and type lists, and the query
 * supplies min_barcode_length. execute first gathers every missing parameter and fails with one
 * combined message, and only then filters the codes.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.validatebarcode

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.singleplayer.billpayments.mobileactions.BaseAction

class ValidateBarcodeAction : BaseAction<String> {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = 5765947586336970845L
    }
    val model: ValidateBarcodeModel

    constructor(model: ValidateBarcodeModel) : super() {
        this.model = model
    }

    /**
     * A non-numeric min_barcode_length becomes null through toIntOrNull, so it is reported as
     * missing instead of throwing.
     */
    constructor(deeplink: Uri, args: Bundle?) : this(
        ValidateBarcodeModel(
            args?.getStringArrayList("code_list"),
            args?.getStringArrayList("type"),
            deeplink.getQueryParameter("min_barcode_length")?.toIntOrNull()
        )
    )

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<String> {
        // An empty list counts as missing, just like null.
        val missingParameters = mutableListOf<String>().apply {
            if (model.state.isNullOrEmpty()) add("code_list")
            if (model.patterns.isNullOrEmpty()) add("type")
            if (model.minBarcodeLength == null) add("min_barcode_length")
        }
        return if (missingParameters.isEmpty()) {
            // These !! cannot throw, because the checks above ruled out null for both values.
            val codes = model.state!!
            val minBarcodeLength = model.minBarcodeLength!!
            // Longest code that reaches the minimum length; the first one wins on ties
            val maxBarcodeLengthCode = codes.filter { it.length >= minBarcodeLength }
                .maxByOrNull { it.length }
            // With codes ["123", "12345"] and minimum 4, this returns "12345"; with minimum 6 no
            // code qualifies, so it fails with InvalidBarcodeException.
            maxBarcodeLengthCode?.let {
                Result.success(it)
            } ?: Result.failure(InvalidBarcodeException("Invalid code, does not meet the minimum required length of ${model.minBarcodeLength}"))
        } else {
            Result.failure(ValidateBarcodeException(createMissingParameterMessage(missingParameters)))
        }
    }
}
