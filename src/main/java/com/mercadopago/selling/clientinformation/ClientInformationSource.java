package com.mercadopago.selling.clientinformation;

import com.mercadopago.selling.data.domain.model.ClientInformationModel;

/**
 * Resolved by ConfigurationDependencyFactory for ConfigurationMatchUseCase and IsSmartPosUseCase.
 * Gives the client (site, device, platform) the selling flow runs for.
 */
public interface ClientInformationSource {
    ClientInformationModel getClientInformation();
}
