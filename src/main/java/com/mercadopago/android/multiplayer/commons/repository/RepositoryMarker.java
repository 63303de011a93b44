package com.mercadopago.android.multiplayer.commons.repository;

/**
 * Empty interface with no members, so implementing it adds no behavior.
 */
public interface RepositoryMarker {
}
