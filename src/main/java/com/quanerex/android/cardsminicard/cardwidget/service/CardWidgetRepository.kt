/*
 * Wraps the service call so that callers receive a ServiceResult instead of a thrown exception.
 */
package com.quanerex.android.cardsminicard.cardwidget.service

import retrofit2.HttpException
import java.util.HashMap

class CardWidgetRepository(private val cardWidgetService: CardWidgetService) {
    suspend fun getCardResponse(url: String, queryParams: HashMap<String, Any>?): ServiceResult =
        try {
            // The decoded CardResponse is stored untyped as Any?, so callers must cast it back.
            ServiceResult.Success(cardWidgetService.getCard(url, queryParams))
        } catch (e: HttpException) {
            ServiceResult.ActionLinkLambda.Http(-1, null)
        } catch (e: Throwable) {
            ServiceResult.ActionLinkLambda.PictureTaken
        }
}
