/*
 * Collects dimension resource identifiers from R.dimen for compat buttons and notification layouts
 * into mutable static int fields. Each field holds an identifier, not a size, so a caller must
 * resolve it through Resources to get a measurement. The values are copied once, when the class
 * first initializes.
 */
package androidx.core;

public final class DimenIds {
   public static int compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material;
   public static int compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material;
   public static int compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material;
   public static int compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material;
   public static int compat_control_corner_material = R.dimen.compat_control_corner_material;
   /**
    * These maximum height and width entries are separate identifiers from the large icon height
    * and width below, so changing one pair leaves the other untouched.
    */
   public static int compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height;
   public static int compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width;
   public static int notification_action_icon_size = R.dimen.notification_action_icon_size;
   public static int notification_action_text_size = R.dimen.notification_action_text_size;
   public static int notification_big_circle_margin = R.dimen.notification_big_circle_margin;
   public static int notification_content_margin_start = R.dimen.notification_content_margin_start;
   public static int notification_large_icon_height = R.dimen.notification_large_icon_height;
   public static int notification_large_icon_width = R.dimen.notification_large_icon_width;
   public static int notification_main_column_padding_top = R.dimen.notification_main_column_padding_top;
   public static int notification_media_narrow_margin = R.dimen.notification_media_narrow_margin;
   public static int notification_right_icon_size = R.dimen.notification_right_icon_size;
   public static int notification_right_side_padding_top = R.dimen.notification_right_side_padding_top;
   public static int notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding;
   public static int notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large;
   public static int notification_subtext_size = R.dimen.notification_subtext_size;
   public static int notification_top_pad = R.dimen.notification_top_pad;
   public static int notification_top_pad_large_text = R.dimen.notification_top_pad_large_text;

   /**
    * Private and empty, so the class is used only through its static fields and never
    * instantiated.
    */
   private DimenIds() {
   }
}
