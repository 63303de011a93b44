package com.mercadopago.selling.destinations.presentation;

/**
 * Has no members; callers get nothing through this type alone.
 */
public interface DestinationNavigator {
}
