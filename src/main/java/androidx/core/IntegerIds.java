/*
 * Holds one integer resource identifier from R.integer in a mutable field.
 */
package androidx.core;

public final class IntegerIds {
   public static int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;

   private IntegerIds() {
   }
}
