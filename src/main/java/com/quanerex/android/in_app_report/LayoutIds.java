/*
 * Exposes the library's layout resource ids as public static ints, copied from R.layout when the
 * class loads, so callers can reach them through this class.
 */
package com.quanerex.android.in_app_report;

@SuppressWarnings({"unused", "MissingJavadoc"})
public final class LayoutIds {
  private LayoutIds() {
  }

  public static int in_app_report_activity_user_report_error = R.layout.in_app_report_activity_user_report_error;

  public static int in_app_report_add_item = R.layout.in_app_report_add_item;

  public static int in_app_report_loader = R.layout.in_app_report_loader;

  public static int in_app_report_picture_item = R.layout.in_app_report_picture_item;

  public static int in_app_report_user_report_error_fragment = R.layout.in_app_report_user_report_error_fragment;
}
