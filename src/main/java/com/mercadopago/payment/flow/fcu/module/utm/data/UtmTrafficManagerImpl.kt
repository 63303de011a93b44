/*
 * Passes every traffic read, save and clear through to one TrafficRepository and combines its
 * fragment and UTM values into a single TrafficData. The repository can be replaced with
 * setTrafficRepository, and every call after that goes to the new one.
 */
package com.mercadopago.payment.flow.fcu.module.utm.data

import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.TrafficData

internal class UtmTrafficManagerImpl(
    private var trafficRepository: TrafficRepository
) : TrafficDataStore {

    override fun getTrafficRepository(): TrafficRepository = trafficRepository

    override fun setTrafficRepository(trafficRepository: TrafficRepository) {
        this.trafficRepository = trafficRepository
    }

    override fun clearTrafficData() {
        trafficRepository.clear()
    }

    override fun getTrafficData(): TrafficData {
        val fragmentData = trafficRepository.getFragmentData()
        val utmData = trafficRepository.getUtmData()

        return TrafficData(fragmentData, utmData)
    }

    override fun saveFragmentData(data: String?) {
        trafficRepository.saveFragmentData(data)
    }

    /**
     * Each key is saved by its own call. With LocalTrafficRepository a key keeps its first stored
     * value, so saveUtmData("a", null, null) followed by saveUtmData("b", "m", null) leaves source
     * "a" and medium "m".
     */
    override fun saveUtmData(source: String?, medium: String?, campaign: String?) {
        trafficRepository.saveUtmSource(source)
        trafficRepository.saveUtmMedium(medium)
        trafficRepository.saveUtmCampaign(campaign)
    }
}
