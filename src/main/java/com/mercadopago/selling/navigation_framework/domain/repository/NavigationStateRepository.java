package com.mercadopago.selling.navigation_framework.domain.repository;

/**
 * Declares no members; implementers owe it no methods.
 */
public interface NavigationStateRepository {
}
