/*
 * Offers a lone shared instance; outside code cannot construct another one.
 */
package com.mercadopago.android.mpcontacts.core.utils;

public final class NoOpSingletonO {
   public static final NoOpSingletonO instance = new NoOpSingletonO();

   private NoOpSingletonO() {
   }
}
