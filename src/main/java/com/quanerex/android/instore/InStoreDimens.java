/*
 * Int ids for dimension resources, kept as non-final static fields so each read takes the current
 * value at run time. Declaration order does not follow numeric order, so code must look fields up
 * by name rather than by position or range.
 */
package com.quanerex.android.instore;

public final class InStoreDimens {
  public static int instore_0125m = 2131168330;
  public static int instore_0_25m = 2131168331;
  public static int instore_0_5m = 2131168332;
  public static int instore_0_75m = 2131168333;
  /**
   * instore_20m is declared before instore_1m yet holds a value one higher. Similar swaps recur
   * further down, such as instore_10_75m declared after instore_7m with a smaller value.
   */
  public static int instore_20m = 2131168342;
  public static int instore_1m = 2131168341;
  public static int instore_1_25m = 2131168337;
  public static int instore_1_5m = 2131168338;
  public static int instore_1_75mm = 2131168339;
  public static int instore_1_875mm = 2131168340;
  public static int instore_5m = 2131168353;
  public static int instore_2m = 2131168348;
  public static int instore_2_25m = 2131168346;
  public static int instore_2_5m = 2131168347;
  public static int instore_3m = 2131168350;
  public static int instore_3_125m = 2131168349;
  public static int instore_4m = 2131168352;
  public static int instore_4_5m = 2131168351;
  public static int instore_6m = 2131168354;
  public static int instore_7m = 2131168355;
  public static int instore_10_75m = 2131168334;
  public static int instore_15m = 2131168335;
  public static int instore_18m = 2131168336;
  public static int instore_25m = 2131168344;
  public static int instore_25_75m = 2131168343;
  public static int instore_27_5m = 2131168345;
  public static int instore_chip_message_padding = 2131168356;
  public static int instore_empty_header_margin = 2131168357;
  public static int instore_landing_icon_width = 2131168363;
  public static int instore_landing_icon_height = 2131168362;
  public static int instore_input_code = 2131168361;
  public static int instore_manual_price_currency = 2131168365;
  public static int instore_manual_price_amount = 2131168364;
  public static int instore_tip_card_separator = 2131168368;

  /**
   * Private constructor keeps the class a pure holder of static fields with no instances.
   */
  private InStoreDimens() {}
}
