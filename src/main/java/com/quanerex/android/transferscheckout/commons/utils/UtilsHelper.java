/*
 * Singleton with only a private constructor and a shared INSTANCE; it declares no other members.
 */
package com.quanerex.android.transferscheckout.commons.utils;

public final class UtilsHelper {
   public static final UtilsHelper INSTANCE = new UtilsHelper();

   private UtilsHelper() {
   }
}
