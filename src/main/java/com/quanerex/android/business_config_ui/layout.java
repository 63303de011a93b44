/*
 * Holds integer layout resource identifiers for the business configuration UI. They cover the
 * component layouts (card, card body, error, progress, section and switch), the landing and web
 * view screen layouts, a recycler view, and one layout for each row kind.
 */
package com.quanerex.android.business_config_ui;

public final class layout {
   public static int bcui_component_card = 2131624314;
   public static int bcui_component_card_body = 2131624315;
   public static int bcui_component_error = 2131624316;
   public static int bcui_component_progress = 2131624317;
   public static int bcui_component_section = 2131624318;
   public static int bcui_component_switch = 2131624319;
   public static int bcui_landing_activity = 2131624320;
   public static int bcui_recycler_view = 2131624321;
   /**
    * The four chevron row variants: badge, regular, title with badge, and title alone.
    */
   public static int bcui_row_chevron_badge_view = 2131624322;
   public static int bcui_row_chevron_regular_view = 2131624323;
   public static int bcui_row_chevron_title_and_badge_view = 2131624324;
   public static int bcui_row_chevron_title_view = 2131624325;
   public static int bcui_row_image_view = 2131624326;
   public static int bcui_row_switch_view = 2131624327;
   public static int bcui_webview_activity = 2131624328;

   private layout() {
   }
}
