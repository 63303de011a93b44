/*
 * One instance is created when the class loads; the private constructor blocks any others.
 */
package com.mercadopago.android.mpcontacts.core.utils;

public final class NoOpSingletonM {
   public static final NoOpSingletonM instance = new NoOpSingletonM();

   private NoOpSingletonM() {
   }
}
