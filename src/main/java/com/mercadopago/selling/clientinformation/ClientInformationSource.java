package com.mercadopago.selling.clientinformation;

/**
 * Resolved by ConfigurationDependencyFactory for ConfigurationMatchUseCase and IsSmartPosUseCase.
 */
public interface ClientInformationSource {
}
