/*
 * Maps each RowType ordinal to a case number: ROW_TYPE_NAVIGATE to 1, ROW_TYPE_SWITCH to 2 and
 * ROW_TYPE_PICKER to 3. Other ordinals stay 0, and the array has one slot for each current enum
 * constant.
 */
package com.quanerex.android.business_config_ui.repository.mapper;

import com.quanerex.android.business_config_ui.model.RowType;

public abstract class RowTypeMap {
   public static final int[] $SwitchMap$com$mercadolibre$android$business_config_ui$model$RowType;

   static {
      int[] map = new int[RowType.values().length];
      // A constant missing at runtime raises NoSuchFieldError. It is swallowed here, so the
      // remaining entries are still filled.
      try {
         map[RowType.ROW_TYPE_NAVIGATE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[RowType.ROW_TYPE_SWITCH.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[RowType.ROW_TYPE_PICKER.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$mercadolibre$android$business_config_ui$model$RowType = map;
   }
}
