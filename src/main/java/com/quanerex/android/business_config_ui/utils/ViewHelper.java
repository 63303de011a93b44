/*
 * Offers a single shared instance through INSTANCE, with no fields or methods.
 */
package com.quanerex.android.business_config_ui.utils;

public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   private ViewHelper() {
   }
}
