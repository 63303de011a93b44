/*
 * Exposes string resource identifiers from R.string for call notification actions and texts plus a
 * status bar overflow string. The fields are not final and are copied once at class
 * initialization; the private constructor prevents instances.
 */
package androidx.core;

public final class StringIds {
   public static int call_notification_answer_action = R.string.call_notification_answer_action;
   public static int call_notification_answer_video_action = R.string.call_notification_answer_video_action;
   public static int call_notification_decline_action = R.string.call_notification_decline_action;
   public static int call_notification_hang_up_action = R.string.call_notification_hang_up_action;
   public static int call_notification_incoming_text = R.string.call_notification_incoming_text;
   public static int call_notification_ongoing_text = R.string.call_notification_ongoing_text;
   public static int call_notification_screening_text = R.string.call_notification_screening_text;
   public static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

   private StringIds() {
   }
}
