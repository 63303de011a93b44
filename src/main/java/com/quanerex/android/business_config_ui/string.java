/*
 * Holds integer identifiers for five string resources: labels for adding and changing a logo, a
 * message text, a modal title and a retry button.
 */
package com.quanerex.android.business_config_ui;

public final class string {
   public static int bcui_add_logo = 2131952853;
   public static int bcui_andes_message_text = 2131952854;
   public static int bcui_andes_modal_title = 2131952855;
   public static int bcui_change_logo = 2131952856;
   public static int bcui_retry_button = 2131952857;

   private string() {
   }
}
