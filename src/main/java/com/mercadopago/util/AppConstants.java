/*
 * Empty final class with no members beyond its implicit constructor.
 */
package com.mercadopago.util;

public final class AppConstants {
}
