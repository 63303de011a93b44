/*
 * Holds integer view identifiers for the business configuration screens. They cover cards and
 * their messages, the chevron, image and switch rows, sections, web view parts, and loading, error
 * and toolbar views. The fields are static but not final, so any code can reassign them. Code that
 * copies a value into its own field keeps the value it read at that time.
 */
package com.quanerex.android.business_config_ui;

public final class id {
   /**
    * Card identifiers: the inner card view, its message, and the containers that hold its rows and
    * all cards.
    */
   public static int bcui_card_andescard_internal = 2131428928;
   public static int bcui_card_andesmessage = 2131428929;
   public static int bcui_card_rows_container = 2131428930;
   public static int bcui_cards_container = 2131428931;
   /**
    * Constraint layouts for the four chevron row variants, followed by the landing view and its
    * recycler view.
    */
   public static int bcui_chevron_badge_view_constraint_layout = 2131428932;
   public static int bcui_chevron_regular_view_constraint_layout = 2131428933;
   public static int bcui_chevron_title_and_badge_view_constraint_layout = 2131428934;
   public static int bcui_chevron_title_view_constraint_layout = 2131428935;
   public static int bcui_landing_view = 2131428936;
   public static int bcui_recycler_view = 2131428937;
   /**
    * Row part identifiers, grouped by row kind: action and image icons, chevron badge, icons,
    * subtitle and title, the image row parts, the action item, a message, and the switch row
    * parts, including its progress indicator and its touchable container.
    */
   public static int bcui_row_action_image_icon = 2131428938;
   public static int bcui_row_chevron_badge = 2131428939;
   public static int bcui_row_chevron_icon = 2131428940;
   public static int bcui_row_chevron_info_icon = 2131428941;
   public static int bcui_row_chevron_subtitle = 2131428942;
   public static int bcui_row_chevron_title = 2131428943;
   public static int bcui_row_container = 2131428944;
   public static int bcui_row_image_icon = 2131428945;
   public static int bcui_row_image_icon_container = 2131428946;
   public static int bcui_row_image_text = 2131428947;
   public static int bcui_row_item_action = 2131428948;
   public static int bcui_row_message = 2131428949;
   public static int bcui_row_switch = 2131428950;
   public static int bcui_row_switch_badge = 2131428951;
   public static int bcui_row_switch_container = 2131428952;
   public static int bcui_row_switch_container_touchable = 2131428953;
   public static int bcui_row_switch_icon = 2131428954;
   public static int bcui_row_switch_info_icon = 2131428955;
   public static int bcui_row_switch_progress = 2131428956;
   public static int bcui_row_switch_subtitle = 2131428957;
   public static int bcui_row_switch_title = 2131428958;
   public static int bcui_row_switch_view_constraint_layout = 2131428959;
   public static int bcui_row_title_chevron_badge = 2131428960;
   public static int bcui_row_title_chevron_title = 2131428961;
   public static int bcui_row_title_item_action = 2131428962;
   /**
    * Section message and component, then the switch's layered constraint layouts and a top spacer.
    */
   public static int bcui_section_andesmessage = 2131428963;
   public static int bcui_section_component = 2131428964;
   public static int bcui_switch_background_constraint_layout = 2131428965;
   public static int bcui_switch_constraint_layout = 2131428966;
   public static int bcui_switch_container = 2131428967;
   public static int bcui_switch_foreground_constraint_layout = 2131428968;
   public static int bcui_top_space = 2131428969;
   /**
    * Web view screen parts: the container, an error container, progress and root.
    */
   public static int bcui_webview_container = 2131428970;
   public static int bcui_webview_error_container = 2131428971;
   public static int bcui_webview_progress = 2131428972;
   public static int bcui_webview_root = 2131428973;
   /**
    * Identifiers without the bcui prefix, for section error and progress, the checked, disabled,
    * enabled and unchecked states, an error container, loading, pull to refresh and the toolbar.
    */
   public static int business_section_error = 2131429853;
   public static int business_section_progress = 2131429854;
   public static int checked = 2131430714;
   public static int disabled = 2131432162;
   public static int enabled = 2131432933;
   public static int errorContainer = 2131432977;
   public static int progress_component_loading = 2131437909;
   public static int swiperefresh = 2131440343;
   /**
    * Same value as the toolbar field in the cardform id holder, so both names point to one view
    * id.
    */
   public static int toolbar = 2131440868;
   public static int unchecked = 2131441518;

   private id() {
   }
}
