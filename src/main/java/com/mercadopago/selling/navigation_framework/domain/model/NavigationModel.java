package com.mercadopago.selling.navigation_framework.domain.model;

/**
 * Declares no members, so any class can implement it freely.
 */
public interface NavigationModel {
}
