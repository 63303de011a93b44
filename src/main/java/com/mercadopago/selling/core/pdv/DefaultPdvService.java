/*
 * A final PdvService implementation that adds no fields or methods of its own.
 */
package com.mercadopago.selling.core.pdv;

public final class DefaultPdvService implements PdvService {
}
