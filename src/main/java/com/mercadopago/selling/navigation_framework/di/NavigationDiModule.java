/*
 * Holds one NavigationModule, set once at construction and never reassigned.
 */
package com.mercadopago.selling.navigation_framework.di;

public final class NavigationDiModule {

    public final NavigationModule repository;

    public NavigationDiModule(final NavigationModule repository) {
        this.repository = repository;
    }
}
