/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package com.mercadopago.selling.genericerror.di;

public final class GenericErrorModule {
}
