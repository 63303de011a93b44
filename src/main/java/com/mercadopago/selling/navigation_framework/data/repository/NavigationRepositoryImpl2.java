/*
 * Implements the empty NavigationRepository contract and exposes one public, mutable string field.
 */
package com.mercadopago.selling.navigation_framework.data.repository;

import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository;

public final class NavigationRepositoryImpl2 implements NavigationRepository {

    public String value;
}
