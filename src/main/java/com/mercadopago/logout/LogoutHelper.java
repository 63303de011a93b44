/*
 * Empty class with no members.
 */
package com.mercadopago.logout;

public final class LogoutHelper {
}
