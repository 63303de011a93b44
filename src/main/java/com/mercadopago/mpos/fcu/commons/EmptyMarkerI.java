/*
 * Empty final class with no members, state or behavior.
 */
package com.mercadopago.mpos.fcu.commons;

public final class EmptyMarkerI {
}
