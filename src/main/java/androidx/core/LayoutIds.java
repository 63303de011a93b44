/*
 * Exposes layout resource identifiers from R.layout for a dialog, two split test activities and
 * notification templates and parts, each copied into a mutable static field at class
 * initialization.
 */
package androidx.core;

public final class LayoutIds {
   public static int custom_dialog = R.layout.custom_dialog;
   public static int ime_base_split_test_activity = R.layout.ime_base_split_test_activity;
   public static int ime_secondary_split_test_activity = R.layout.ime_secondary_split_test_activity;
   public static int notification_action = R.layout.notification_action;
   public static int notification_action_tombstone = R.layout.notification_action_tombstone;
   public static int notification_template_custom_big = R.layout.notification_template_custom_big;
   public static int notification_template_icon_group = R.layout.notification_template_icon_group;
   public static int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
   public static int notification_template_part_time = R.layout.notification_template_part_time;

   /**
    * Private and empty, so the class only holds fields.
    */
   private LayoutIds() {
   }
}
