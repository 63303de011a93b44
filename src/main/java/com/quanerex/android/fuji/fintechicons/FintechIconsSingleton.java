/*
 * Single eagerly created instance; the private constructor blocks other instances, and the class
 * holds no state.
 */
package com.quanerex.android.fuji.fintechicons;

public final class FintechIconsSingleton {
   public static final FintechIconsSingleton INSTANCE = new FintechIconsSingleton();

   private FintechIconsSingleton() {
   }
}
