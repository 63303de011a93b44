/*
 * Declares an empty repository contract with no members, used only as a type.
 */
package com.mercadopago.selling.navigation_framework.domain.repository;

public interface NavigationRepository {
}
