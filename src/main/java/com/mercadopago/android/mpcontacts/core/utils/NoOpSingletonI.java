/*
 * Provides a single shared instance, created at class load; no other instances can be built.
 */
package com.mercadopago.android.mpcontacts.core.utils;

public final class NoOpSingletonI {
   public static final NoOpSingletonI instance = new NoOpSingletonI();

   private NoOpSingletonI() {
   }
}
