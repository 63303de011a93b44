/*
 * Exposes one eagerly created shared instance; the private constructor stops other classes from
 * making more.
 */
package com.mercadopago.android.mpcontacts.core.utils;

public final class NoOpSingletonB {
   public static final NoOpSingletonB instance = new NoOpSingletonB();

   private NoOpSingletonB() {
   }
}
