/*
 * Fetches card data through the repository while the presenter's retryAttempts count is under the
 * limit. A success stores the response on the presenter, marks the carousel loaded and swaps the
 * card subsection into the deep link handler's banking response. An error hands the request back
 * to the presenter's retry, so the shared counter bounds the attempts.
 */
package com.quanerex.android.cardsminicard.cardwidget.card

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quanerex.android.cardsminicard.cardwidget.carousel.CarouselViewPager
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.models.MiniCardBankingSubsection
import com.quanerex.android.cardsminicard.cardwidget.models.RequestConfigurations
import com.quanerex.android.cardsminicard.cardwidget.service.CardRepository
import com.quanerex.android.cardsminicard.cardwidget.service.CardServiceResult
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection
import java.util.Locale

internal suspend fun callApi(cardPresenter: CardPresenter, request: RequestConfigurations, repository: CardRepository) {

    // A null retryCount means three attempts, and a retryCount of 0 means no fetch at all.
    val maxRetries = request.retryCount ?: 3

    if (cardPresenter.retryAttempts < maxRetries) {

        // With null queryParams nothing is fetched or counted, result stays null and neither
        // branch runs.
        val result = request.queryParams?.let {
            cardPresenter.retryAttempts++
            repository.fetchCard(request.url, it)
        }
        if (result is CardServiceResult.Success) {
            cardPresenter.saveResponse(result.response as CardResponse)
            CarouselViewPager.cardLoaded = true
            // Without a deep link handler the function returns after saving, and the banking
            // response stays unchanged.
            val deepLinkHandler = (cardPresenter.view as CardView).deepLinkHandler ?: return
            val bankingHubId = "MPCARD".toLowerCase(Locale.ROOT)
            // The response is serialized with Gson and parsed back so MiniCardBankingSubsection
            // can take it as a JsonObject.
            val cardJson = JsonParser().parse(Gson().toJson(result.response as CardResponse)).asJsonObject
            val miniCardSubsection = MiniCardBankingSubsection(cardJson,
                "MPCARD".toLowerCase(Locale.ROOT), "MPCARD")
            val itemsArray = BankingSubsection(
                miniCardSubsection.type,
                miniCardSubsection.content,
                miniCardSubsection.id
            )
            val bankingHubHelper = deepLinkHandler.createHelper()
            // Replace the card subsection in the current banking response, keeping the others as they are
            val updatedItems = mutableListOf<BankingSubsection?>()
            // Only items whose id is "mpcard" are replaced, and the card is not added if none
            // matches.
            bankingHubHelper.response?.items?.forEach { item ->
                if (item?.id == bankingHubId) {
                    updatedItems.add(itemsArray)
                } else {
                    updatedItems.add(item)
                }
            }
            val updatedResponse = BankingResponse(updatedItems.toTypedArray(),
                bankingHubHelper.response?.data,
                bankingHubHelper.response?.experiments,
                bankingHubHelper.response?.hidden ?: false
            )
            bankingHubHelper.response = updatedResponse
            deepLinkHandler.updateBanking(updatedResponse)

        } else if (result is CardServiceResult.Error) {
            // Retries stop once retryAttempts reaches maxRetries, for example after the third
            // attempt by default.
            cardPresenter.retry(request)
        }
    }
}
