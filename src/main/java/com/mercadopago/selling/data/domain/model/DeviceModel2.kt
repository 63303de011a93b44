/*
 * Groups four optional device-related models into one value, each defaulting to null so any subset
 * can be supplied. Equality and hashing cover all four properties, and a null property counts as
 * equal to another null.
 */
package com.mercadopago.selling.data.domain.model

import com.mercadopago.selling.data.domain.model.postpayment.NetworkDataModel
import com.mercadopago.selling.data.domain.model.postpayment.PointOfInteractionModel

class DeviceModel2(
    val poiModel: PoiModel? = null,
    val pointOfSale: PointOfSaleModel? = null,
    val pointOfInteraction: PointOfInteractionModel? = null,
    val networkData: NetworkDataModel? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceModel2) return false

        if (poiModel != other.poiModel) return false
        if (pointOfSale != other.pointOfSale) return false
        if (pointOfInteraction != other.pointOfInteraction) return false
        return networkData == other.networkData
    }

    override fun hashCode(): Int {
        // A null property adds 0, so an instance with all four properties null hashes to 0,
        // because every step computes 31 * 0 + 0.
        var result = poiModel?.hashCode() ?: 0
        result = 31 * result + (pointOfSale?.hashCode() ?: 0)
        result = 31 * result + (pointOfInteraction?.hashCode() ?: 0)
        result = 31 * result + (networkData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DeviceModel(poiModel=$poiModel, pointOfSale=$pointOfSale, pointOfInteraction=$pointOfInteraction, networkData=$networkData)"
}
