/*
 * Empty class with no members.
 */
package com.mercadopago.login;

public final class Login {
}
