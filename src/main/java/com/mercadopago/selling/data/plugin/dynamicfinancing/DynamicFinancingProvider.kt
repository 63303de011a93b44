package com.mercadopago.selling.data.plugin.dynamicfinancing

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.dynamicfinancing.DynamicFinancingBusinessRule
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper

/**
 * Builds the dynamic financing rule from the card, site, control and payment data held in the
 * shared repository.
 */
internal class DynamicFinancingProvider(
    internal val sellingDataSource: DataRepositoryMarker,
    internal val countryCodeMapper: CountryCodeMapper
) : DynamicFinancingPlugin {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.DYNAMIC_FINANCING

    /**
     * Any exception raised here, including from the repository cast, is returned as a failed
     * Result instead of being thrown.
     */
    override fun getFeatureData(): Result<DynamicFinancingBusinessRule> {
        return runCatching {
            val sellingData = h5.b(this, (sellingDataSource as DefaultDataRepository).source, "sellingData")

            val cardModel = h5.b(this, sellingData.cardModel, "cardModel")
            val cardCountryCode = h5.b(this, cardModel.issuerCountryCode, "countryCode")
            val siteId = sellingData.siteModel.siteId
            // If the mapping fails, cardSiteId is null, so a non-null siteId makes the card count
            // as international.
            val cardSiteId = countryCodeMapper.toSiteId(siteId, cardCountryCode).getOrNull()
            val isInternational = cardSiteId != siteId

            val controlModel = sellingData.controlModel
            val DFAllowedInit = controlModel.dynamicFinancingAllowed

            val paymentModel = sellingData.paymentModel
            // The payment model may be absent, in which case the selection type is passed on as
            // null.
            val dynamicFinancingSelectionType = paymentModel?.dynamicFinancingSelectionType
            val readingMethod = cardModel.readingMethod

            DynamicFinancingBusinessRule(
                integrationMethod = cardModel.type,
                isInternational = isInternational,
                DFAllowedInit = DFAllowedInit,
                dynamicFinancingSelectionType = dynamicFinancingSelectionType,
                readingMethod = readingMethod
            )
        }
    }
}
