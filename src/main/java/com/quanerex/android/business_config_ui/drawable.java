/*
 * Holds integer identifiers for eight drawable resources: two chevron icon sizes, two image picker
 * images, a row background, and a switch background with foregrounds with and without shadow.
 */
package com.quanerex.android.business_config_ui;

public final class drawable {
   public static int bcui_chevron_gray_icon_big = 2131231287;
   public static int bcui_chevron_gray_icon_small = 2131231288;
   public static int bcui_image_picker_circle = 2131231289;
   public static int bcui_image_picker_icon_blue = 2131231290;
   public static int bcui_row_background = 2131231291;
   public static int bcui_switch_background = 2131231292;
   public static int bcui_switch_foreground_with_shadow = 2131231293;
   public static int bcui_switch_foreground_without_shadow = 2131231294;

   /**
    * Private, so the class only groups static fields.
    */
   private drawable() {
   }
}
