/*
 * Builds a table once, when the class loads, from each message click type's ordinal to a case
 * number: DISMISS to 1, PRIMARY to 2 and SECONDARY to 3. Slots for any other constants stay 0.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing;

import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEventData;

public abstract class MessageClickTypeMap {
   public static final int[] $SwitchMap$com$mercadolibre$android$business_config_ui$presentation$architecture$events$messageclick$MessageClickEventData$Type;

   static {
      int[] map = new int[MessageClickEventData.Type.values().length];
      // Each lookup is guarded on its own. If a constant is missing at runtime, NoSuchFieldError
      // is ignored and only that slot stays 0.
      try {
         map[MessageClickEventData.Type.DISMISS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[MessageClickEventData.Type.PRIMARY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[MessageClickEventData.Type.SECONDARY.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$mercadolibre$android$business_config_ui$presentation$architecture$events$messageclick$MessageClickEventData$Type = map;
   }
}
