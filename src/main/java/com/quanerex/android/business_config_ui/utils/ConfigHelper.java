/*
 * Offers one shared instance through INSTANCE, and the private constructor prevents any other.
 */
package com.quanerex.android.business_config_ui.utils;

public final class ConfigHelper {
   public static final ConfigHelper INSTANCE = new ConfigHelper();

   private ConfigHelper() {
   }
}
