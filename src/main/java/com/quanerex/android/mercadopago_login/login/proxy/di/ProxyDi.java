/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.mercadopago_login.login.proxy.di;

public final class ProxyDi {}
