/*
 * Exposes the library's string resource ids as public static ints so other code can reach them
 * through one class. Each field is copied from the matching R.string entry when the class is first
 * loaded. The values are resource ids, not text, so the text must be read through Android
 * Resources using the id. A private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.in_app_report;

@SuppressWarnings({"unused", "MissingJavadoc"})
public final class StringIds {
  // Never called, so the class serves only as a holder of static fields and has no instances.
  private StringIds() {
  }

  // Each field copies its R.string id at class initialization. The fields are not final, so they
  // are not compile-time constants and cannot be used as switch case labels or annotation values.
  // Any code that assigns one changes the id that every later reader of that field sees.
  public static int in_app_report_all_permission_required = R.string.in_app_report_all_permission_required;

  public static int in_app_report_app_limit_images_subtitle = R.string.in_app_report_app_limit_images_subtitle;

  public static int in_app_report_app_limit_images_title = R.string.in_app_report_app_limit_images_title;

  public static int in_app_report_attached_resource_invalid = R.string.in_app_report_attached_resource_invalid;

  public static int in_app_report_attached_resource_is_required = R.string.in_app_report_attached_resource_is_required;

  public static int in_app_report_button_text_default = R.string.in_app_report_button_text_default;

  public static int in_app_report_capture = R.string.in_app_report_capture;

  public static int in_app_report_channel_required = R.string.in_app_report_channel_required;

  public static int in_app_report_complete_recording = R.string.in_app_report_complete_recording;

  public static int in_app_report_field_is_required = R.string.in_app_report_field_is_required;

  // Holds a different resource id from the entry above, even though the names share a prefix, so
  // the two are not interchangeable.
  public static int in_app_report_field_is_required_param = R.string.in_app_report_field_is_required_param;

  public static int in_app_report_general_error = R.string.in_app_report_general_error;

  public static int in_app_report_initial_time = R.string.in_app_report_initial_time;

  public static int in_app_report_max_file_reached = R.string.in_app_report_max_file_reached;

  // A separate id from the entry above, despite the shared prefix, so callers must pick the one
  // they need by name.
  public static int in_app_report_max_file_reached_error = R.string.in_app_report_max_file_reached_error;

  public static int in_app_report_permission_proceed_without_screenshot = R.string.in_app_report_permission_proceed_without_screenshot;

  public static int in_app_report_permission_required_external_storage = R.string.in_app_report_permission_required_external_storage;

  public static int in_app_report_permission_required_notifications = R.string.in_app_report_permission_required_notifications;

  public static int in_app_report_preview_error = R.string.in_app_report_preview_error;

  public static int in_app_report_read_permission_no_granted = R.string.in_app_report_read_permission_no_granted;

  public static int in_app_report_record_channel_description = R.string.in_app_report_record_channel_description;

  // Like every entry here, this is an int id, and turning it into text needs a Context or
  // Resources lookup at runtime.
  public static int in_app_report_record_channel_id = R.string.in_app_report_record_channel_id;

  public static int in_app_report_record_channel_name = R.string.in_app_report_record_channel_name;

  public static int in_app_report_recording_modal_limit_boton = R.string.in_app_report_recording_modal_limit_boton;

  public static int in_app_report_recording_modal_limit_description = R.string.in_app_report_recording_modal_limit_description;

  public static int in_app_report_recording_modal_limit_size_title = R.string.in_app_report_recording_modal_limit_size_title;

  public static int in_app_report_recording_stop = R.string.in_app_report_recording_stop;

  public static int in_app_report_recording_take = R.string.in_app_report_recording_take;

  public static int in_app_report_screen_capture_title = R.string.in_app_report_screen_capture_title;

  public static int in_app_report_screen_recorder_action = R.string.in_app_report_screen_recorder_action;

  public static int in_app_report_screen_title = R.string.in_app_report_screen_title;

  public static int in_app_report_screenshot_in_progress = R.string.in_app_report_screenshot_in_progress;

  public static int in_app_report_screenshot_service = R.string.in_app_report_screenshot_service;

  public static int in_app_report_screenshot_service_description = R.string.in_app_report_screenshot_service_description;

  public static int in_app_report_send_report_error = R.string.in_app_report_send_report_error;

  public static int in_app_report_send_report_pending = R.string.in_app_report_send_report_pending;

  public static int in_app_report_send_report_success = R.string.in_app_report_send_report_success;

  public static int in_app_report_service_is_executing_the_screenshot = R.string.in_app_report_service_is_executing_the_screenshot;

  public static int in_app_report_setting_error = R.string.in_app_report_setting_error;

  public static int in_app_report_stop_recording_notification_message = R.string.in_app_report_stop_recording_notification_message;

  public static int in_app_report_stop_recording_notification_title = R.string.in_app_report_stop_recording_notification_title;

  public static int in_app_report_text_button_add = R.string.in_app_report_text_button_add;

  public static int in_app_report_text_button_delete = R.string.in_app_report_text_button_delete;

  public static int in_app_report_text_button_send_report = R.string.in_app_report_text_button_send_report;

  public static int in_app_report_text_error_type = R.string.in_app_report_text_error_type;

  public static int in_app_report_text_feedback_type = R.string.in_app_report_text_feedback_type;

  public static int in_app_report_text_label_description = R.string.in_app_report_text_label_description;

  public static int in_app_report_text_placeholder_description = R.string.in_app_report_text_placeholder_description;

  // The name is kept as spelled, because callers refer to this field by that exact name.
  public static int in_app_report_text_recoding = R.string.in_app_report_text_recoding;

  public static int in_app_report_title_attached_resource = R.string.in_app_report_title_attached_resource;

  public static int in_app_report_unhandled_error_modal_subtitle = R.string.in_app_report_unhandled_error_modal_subtitle;

  public static int in_app_report_unhandled_error_modal_title = R.string.in_app_report_unhandled_error_modal_title;

  public static int in_app_report_unhandled_error_primary_button = R.string.in_app_report_unhandled_error_primary_button;

  public static int in_app_report_unhandled_error_secondary_button = R.string.in_app_report_unhandled_error_secondary_button;

  public static int in_app_report_upload_fail_video_description = R.string.in_app_report_upload_fail_video_description;

  public static int in_app_report_upload_fail_video_title = R.string.in_app_report_upload_fail_video_title;

  public static int in_app_report_upload_video = R.string.in_app_report_upload_video;

  public static int in_app_report_uploading_video = R.string.in_app_report_uploading_video;
}
