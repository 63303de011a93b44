package com.mercadopago.selling.di;

/**
 * Empty marker interface that declares no members to implement.
 */
public interface Injector {
}
