/*
 * Reads feature data from the repository and returns the model produced by withDeviceId, with the
 * device id cut down to its final underscore-separated segment.
 */
package com.mercadopago.selling.clientinformation

import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.clientinformation.SystemInformationRepositoryImpl
import com.mercadopago.selling.data.domain.model.ClientInformationModel

class ClientInformationService(
    private val clientInformationRepository: ClientInformationRepository
) : ClientInformationSource {

    /**
     * For example, a device id of "pos_ab_42" becomes "42", and an id with no underscore comes
     * back whole.
     */
    override fun getClientInformation(): ClientInformationModel {
        (clientInformationRepository as SystemInformationRepositoryImpl).getFeatureData().getOrThrow().run {
            // Keeps only the part of the device id after the last "_"
            return withDeviceId(deviceId.split("_").last())
        }
    }

    companion object
}
