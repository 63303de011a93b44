/*
 * Exposes the library's view ids as public static ints, copied from R.id when the class loads, so
 * code can find views through this class.
 */
package com.quanerex.android.in_app_report;

@SuppressWarnings({"unused", "MissingJavadoc"})
public final class ViewIds {
  // Private and never called, so ViewIds only holds static fields and has no instances.
  private ViewIds() {
  }

  // Each field is read from R.id at class initialization. The fields are not final, so they cannot
  // be switch case labels, and assigning one changes the id every later lookup uses.
  public static int in_app_report_add_capture = R.id.in_app_report_add_capture;

  public static int in_app_report_andes_background_dim = R.id.in_app_report_andes_background_dim;

  public static int in_app_report_andes_loader = R.id.in_app_report_andes_loader;

  public static int in_app_report_button_add_image = R.id.in_app_report_button_add_image;

  public static int in_app_report_button_delete_image = R.id.in_app_report_button_delete_image;

  public static int in_app_report_button_send_report = R.id.in_app_report_button_send_report;

  public static int in_app_report_capture = R.id.in_app_report_capture;

  public static int in_app_report_divider = R.id.in_app_report_divider;

  public static int in_app_report_fragment_container = R.id.in_app_report_fragment_container;

  public static int in_app_report_items_attached = R.id.in_app_report_items_attached;

  public static int in_app_report_loader = R.id.in_app_report_loader;

  public static int in_app_report_main_textarea = R.id.in_app_report_main_textarea;

  public static int in_app_report_meli_loader = R.id.in_app_report_meli_loader;

  public static int in_app_report_report_type = R.id.in_app_report_report_type;

  public static int in_app_report_screenshoots = R.id.in_app_report_screenshoots;

  public static int in_app_report_scroll = R.id.in_app_report_scroll;

  public static int in_app_report_text_description_report = R.id.in_app_report_text_description_report;

  public static int in_app_report_title_items_attached = R.id.in_app_report_title_items_attached;

  public static int in_app_report_toolbar = R.id.in_app_report_toolbar;

  public static int in_app_report_type_error = R.id.in_app_report_type_error;

  public static int in_app_report_type_feedback = R.id.in_app_report_type_feedback;
}
