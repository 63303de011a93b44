/*
 * Declares an empty routing contract with no members, used only as a type.
 */
package com.mercadopago.selling.navigation_framework.contracts;

public interface NavigationRouter {
}
