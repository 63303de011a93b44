package com.mercadopago.selling.data.configuration.data.repository

import com.google.android.gms.internal.mlkit_vision_face.h5
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.sellingconfiguration.NavigationInput

/**
 * Supplies the navigation graph from the configuration held in the selling data.
 */
internal class NavigationGraphRepositoryImpl(
    private val sellingDataSource: DataRepositoryMarker
) : ConfigurationRepository {

    private val feature = SellingFeature.CONFIGURATION

    override fun getSellingFeature(): SellingFeature = feature

    override fun getFeatureData(): Result<NavigationInput> {
        // A cast failure or a null reaching !! ends as a failed Result, not a thrown exception.
        return runCatching {
            // Each required value is validated by its field name before it is used
            val sellingData = (sellingDataSource as DefaultDataRepository).source
            h5.b(this, sellingData, "sellingData")
            val configuration = sellingData!!.configuration
            // A null configuration also gives null here, so one check covers both cases.
            val navigationGraph = configuration?.navigationGraphModel
            h5.b(this, navigationGraph, "navigationGraphModel")
            NavigationInput(navigationGraph!!)
        }
    }
}
