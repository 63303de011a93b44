/*
 * Exposes drawable resource identifiers from R.drawable for call action icons and notification
 * backgrounds as mutable static int fields, each copied once when the class initializes.
 */
package androidx.core;

public final class DrawableIds {
   /**
    * Call icons come as a normal and a low variant for answer, video answer and decline, and each
    * variant is its own identifier, so code picking an icon must choose the variant itself.
    */
   public static int ic_call_answer = R.drawable.ic_call_answer;
   public static int ic_call_answer_low = R.drawable.ic_call_answer_low;
   public static int ic_call_answer_video = R.drawable.ic_call_answer_video;
   public static int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;
   public static int ic_call_decline = R.drawable.ic_call_decline;
   public static int ic_call_decline_low = R.drawable.ic_call_decline_low;
   public static int notification_action_background = R.drawable.notification_action_background;
   public static int notification_bg = R.drawable.notification_bg;
   public static int notification_bg_low = R.drawable.notification_bg_low;
   public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
   public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
   public static int notification_bg_normal = R.drawable.notification_bg_normal;
   public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
   public static int notification_icon_background = R.drawable.notification_icon_background;
   public static int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;
   public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
   public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
   public static int notification_tile_bg = R.drawable.notification_tile_bg;
   public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

   /**
    * Private and empty, so only the static fields are used.
    */
   private DrawableIds() {
   }
}
