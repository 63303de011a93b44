/*
 * Retrofit converter that rebuilds an ApiResponse around a UI model, copying config, status, texts
 * and redirect link as they are and converting only the model.
 */
package com.quanerex.android.transfers_components.core.converter

import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.core.model.TransferInitComponentResponse
import com.quanerex.android.transfers_components.core.model.ui.TransferInitComponentUI
import retrofit2.Converter

class TransferInitConverter : Converter<ApiResponse<*>, ApiResponse<TransferInitComponentUI>> {
    override fun convert(container: ApiResponse<*>): ApiResponse<TransferInitComponentUI> {
        // A null model is allowed and gives a null UI model; a non-null model of any other type
        // makes this cast throw ClassCastException.
        val model = container.model as TransferInitComponentResponse?

        return ApiResponse(
            model = buildModel(model),
            config = container.config,
            status = container.status,
            texts = container.texts,
            redirectLink = container.redirectLink
        )
    }

    /**
     * For example, a presentationType of "ABC" matches a constant whose value is "abc", and a null
     * presentationType also ends in DEFAULT; if two values match, the first declared wins.
     */
    private fun buildModel(model: TransferInitComponentResponse?): TransferInitComponentUI? = model?.let {
        TransferInitComponentUI(
            deeplink = it.deeplink,
            // Case-insensitive match of the presentation type, falling back to DEFAULT
            presentationType = TransferInitComponentUI.PresentationType.values().firstOrNull { type ->
                type.value.lowercase() == it.presentationType?.lowercase()
            } ?: TransferInitComponentUI.PresentationType.DEFAULT
        )
    }
}
