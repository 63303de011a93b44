/*
 * Holds one eagerly created instance; the private constructor prevents creating others.
 */
package com.quanerex.android.mercadopago_login.login.proxy.di;

public final class ProxyDiHolder {

  public static final ProxyDiHolder instance = new ProxyDiHolder();

  private ProxyDiHolder() {}
}
