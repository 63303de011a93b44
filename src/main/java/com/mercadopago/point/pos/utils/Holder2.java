/*
 * Stateless singleton with a private constructor and one shared INSTANCE.
 */
package com.mercadopago.point.pos.utils;

public final class Holder2 {

  public static final Holder2 INSTANCE = new Holder2();

  private Holder2() {
  }
}
