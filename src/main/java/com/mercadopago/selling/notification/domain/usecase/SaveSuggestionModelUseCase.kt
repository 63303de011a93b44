package com.mercadopago.selling.notification.domain.usecase

import com.google.android.gms.internal.mlkit_vision_face.d5
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.SuggestionModel2
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginImpl

class SaveSuggestionModelUseCase(
    private val postNotificationPluginRepository: PostNotificationPlugin
) {

    /**
     * Not wrapped in runCatching. Missing selling data, or a plugin that is not
     * PostNotificationPluginImpl, throws straight to the caller.
     */
    fun saveSuggestion(suggestionModel: SuggestionModel2) {
        val dataSource = (postNotificationPluginRepository as PostNotificationPluginImpl).dataSource
        val sellingData = dataSource.getSellingData() ?: throw SellingDataException(
            "PostNotificationPlugin",
            "sellingData"
        )
        // The data source receives a copy with only paymentModel replaced. All other selling data
        // fields carry over unchanged.
        sellingData.copy(
            // Payment model carrying the new suggestion model
            paymentModel = d5.a(
                sellingData.paymentModel,
                null,
                null,
                null,
                null,
                null,
                suggestionModel,
                null,
                null,
                130815
            )
        ).also { newSellingData -> dataSource.setSellingData(newSellingData) }
    }

}
