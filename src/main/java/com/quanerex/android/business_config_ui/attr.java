/*
 * Holds integer identifiers for three style attributes in a class that cannot be instantiated.
 */
package com.quanerex.android.business_config_ui;

public final class attr {
   public static int andesSwitchStatus = 2130969617;
   public static int andesSwitchType = 2130969620;
   public static int bcui_andesColorFillAccent = 2130969874;

   private attr() {
   }
}
