/*
 * Builds the dynamic financing business rule from the shared selling data, inside runCatching. A
 * failed cast to DefaultDataRepository becomes a failed Result, and so does any field that
 * requireField rejects. The card's issuer country is mapped to a site and compared with the
 * selling site to decide whether the card is international. Card type, reading method, the control
 * flag and the payment's selection type are then copied into the rule.
 */
package com.mercadopago.selling.data.plugin.dynamicfinancing

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.dynamicfinancing.DynamicFinancingBusinessRule
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper

internal class DynamicFinancingProvider(
    internal val sellingDataSource: DataRepositoryMarker,
    internal val countryCodeMapper: CountryCodeMapper
) : DynamicFinancingPlugin {

    override val sellingFeature: SellingFeature
        get() = SellingFeature.DYNAMIC_FINANCING

    override fun getFeatureData(): Result<DynamicFinancingBusinessRule> {
        return runCatching {
            // The cast throws if the marker is not a DefaultDataRepository, and runCatching turns
            // that into a failure.
            val sellingData = requireField((sellingDataSource as DefaultDataRepository).source, "sellingData")

            val cardModel = requireField(sellingData.cardModel, "cardModel")
            val cardCountryCode = requireField(cardModel.issuerCountryCode, "countryCode")
            val siteId = sellingData.siteModel.siteId
            // getOrNull turns a mapping failure into null. Null differs from any non-null siteId,
            // so an unmappable country counts as international.
            val cardSiteId = countryCodeMapper.toSiteId(siteId, cardCountryCode).getOrNull()
            // For example, a card that maps to site A during a sale on site B gives true.
            val isInternational = cardSiteId != siteId

            val controlModel = sellingData.controlModel
            val DFAllowedInit = controlModel.dynamicFinancingAllowed

            val paymentModel = sellingData.paymentModel
            // With no payment model yet, the selection type is passed as null instead of failing.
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
