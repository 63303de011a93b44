/*
 * Fetches the carousel-stories wrapper for a screen, maps it to the domain StoryViews, then fills
 * in each item's footer data from the raw footer JSON. Request failures from makeSafeRequest pass
 * through unchanged as Result2.Error. On success, mapping and footer parsing run inside one try,
 * so any exception there also becomes Result2.Error through Failure.fromException. That includes a
 * missing footer type.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Result2
import com.quanerex.android.acquisition.commons.clean.domain.makeSafeRequest
import com.quanerex.android.acquisition.commons.clean.domain.exceptions.StoryFooterNotFoundException
import com.quanerex.android.acquisition.commons.storiesview.data.remote.response.FooterDefaultDTO
import com.quanerex.android.acquisition.commons.storiesview.data.remote.response.FooterOnboardingProductLegacyDTO
import com.quanerex.android.acquisition.commons.storiesview.data.remote.service.StoriesViewService
import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryFooterType
import com.quanerex.android.acquisition.commons.storiesview.domain.model.Item2
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryViews
import com.quanerex.android.acquisition.commons.storiesview.domain.repository.StoryRepository
import com.quanerex.android.acquisition.commons.util.ProductSpec

class StoriesViewRepositoryImpl(private val service: StoriesViewService) : StoryRepository {

    override suspend fun getViews(screenId: String, productSpec: ProductSpec): Result2<StoryViews> =
        when (val result = makeSafeRequest { service.getCardsWrapper(productSpec.productName, productSpec.siteId, "carousel-stories", screenId, productSpec.flow.extraData) }) {
            is Result2.Success -> try {
                val dto = result.data
                val domain = dto.toDomain()
                // Footers are matched by position, so the i-th DTO entry updates the i-th domain
                // item and both lists must keep the same order. An index past the end of the
                // domain list throws and ends in the error branch below.
                dto.body.data.forEachIndexed { i, dataDto ->
                    dataDto.footer?.let { footer ->
                        applyFooter(footer.type, domain.body.items[i], footer.data)
                    }
                }
                Result2.Success(domain)
            } catch (e: Exception) {
                Result2.Error(Failure.fromException(e))
            }
            is Result2.Error -> Result2.Error(result.failure)
        }

    companion object {
        /**
         * Picks the DTO class from footerType and writes its domain form into item.footer.data. If
         * item.footer is null, nothing is assigned. A null type throws, and getViews turns that
         * into an error.
         */
        @Throws(StoryFooterNotFoundException::class)
        fun applyFooter(footerType: StoryFooterType?, item: Item2, data: JsonObject) {
            val gson = Gson()
            // The JsonObject is turned back into a string so Gson can bind it to whichever footer
            // DTO class the type selects.
            val json = gson.toJson(data)
            when (footerType) {
                StoryFooterType.DEFAULT -> gson.fromJson(json, FooterDefaultDTO::class.java).let { dto ->
                    item.footer?.data = dto.toDomain()
                }
                StoryFooterType.ONBOARDING_PRODUCT_LEGACY -> gson.fromJson(json, FooterOnboardingProductLegacyDTO::class.java).let { dto ->
                    item.footer?.data = dto.toDomain()
                }
                null -> throw StoryFooterNotFoundException("Storie Footer Type was not found. Please check your definitions of footers")
            }
        }
    }
}
