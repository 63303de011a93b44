/*
 * Binds a CvvPlugin to the CARD_VALIDATION_VALUE_PLUGIN feature; sellingFeature is the only member
 * overridden here, and the constructor arguments are not kept as properties.
 */
package com.mercadopago.selling.data.plugin.cvv

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.domain.model.SellingFeature

class CardValidationPlugin(
    sellingDataSource: DataRepositoryMarker,
    configurationDataSource: ConfigurationDataSource
) : CvvPlugin {

    override val sellingFeature = SellingFeature.CARD_VALIDATION_VALUE_PLUGIN
}
