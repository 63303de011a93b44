/*
 * Holds integer identifiers for three color resources as static fields of a holder that cannot be
 * instantiated.
 */
package com.quanerex.android.business_config_ui;

public final class color {
   public static int bcui_andes_transparent = 2131100069;
   public static int bcui_andes_white = 2131100070;
   public static int bcui_mp_blue_dark = 2131100071;

   private color() {
   }
}
