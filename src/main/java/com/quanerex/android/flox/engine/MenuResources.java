/*
 * Holds menu entries as public static int fields of a class with a private constructor, so it is
 * never instantiated; the fields are not final, so they are not compile-time constants, and their
 * values rise in name order with gaps.
 */
package com.quanerex.android.flox.engine;

public final class MenuResources {
  public static int crop_image_menu = 2131689487;
  
  public static int flox_activity_search = 2131689500;
  
  public static int remedy_debug_mode_menu = 2131689539;
  
  public static int remedy_toolbar_menu = 2131689540;
  
  public static int ui_components_action_bar_search_icon_menu = 2131689542;
  
  public static int ui_components_toolbar_search_icon_menu = 2131689544;
  
  public static int webkit_navigation_custom_icon = 2131689545;
  
  public static int webkit_page_native_actions_toolbar_menu = 2131689546;

  private MenuResources() {}
}
