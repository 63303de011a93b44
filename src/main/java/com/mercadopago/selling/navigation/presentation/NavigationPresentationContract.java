package com.mercadopago.selling.navigation.presentation;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface NavigationPresentationContract {
}
