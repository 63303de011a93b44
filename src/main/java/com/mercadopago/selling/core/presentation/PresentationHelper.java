/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.mercadopago.selling.core.presentation;

public final class PresentationHelper {
}
