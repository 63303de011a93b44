/*
 * Stores a suggestion model in the shared selling data held by the post-notification plugin's data
 * source, by replacing sellingData with an updated copy. It needs the plugin to be a
 * PostNotificationPluginImpl and sellingData to be set, and otherwise throws directly rather than
 * returning a Result.
 */
package com.mercadopago.selling.notification.domain.usecase

import com.mercadopago.selling.data.domain.model.PaymentModel2
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.SuggestionModel2
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginImpl

class SaveSuggestionModelUseCase(
    private val postNotificationPluginRepository: PostNotificationPlugin
) {

    fun saveSuggestion(suggestionModel: SuggestionModel2) {
        val dataSource = (postNotificationPluginRepository as PostNotificationPluginImpl).dataSource
        val sellingData = dataSource.sellingData ?: throw SellingDataException(
            "PostNotificationPlugin",
            "sellingData"
        )
        // copy leaves the old objects unchanged, so the new state only takes effect through the
        // assignment in also. A missing paymentModel is replaced by a PaymentModel2 built from its
        // defaults before the suggestion is set.
        sellingData.copy(
            // Payment model carrying the new suggestion model
            paymentModel = (sellingData.paymentModel ?: PaymentModel2()).copy(suggestionModel = suggestionModel)
        ).also { newSellingData -> dataSource.sellingData = newSellingData }
    }

}
