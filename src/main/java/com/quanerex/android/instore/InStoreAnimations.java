/*
 * Int ids for animation resources, written as hex literals in mutable static fields. The values
 * rise by one per line except between the last two, where one value is skipped.
 */
package com.quanerex.android.instore;

public final class InStoreAnimations {
  public static int instore_bottom_section_swipe_animation = 0x7f0100f8;
  public static int instore_bottom_up = 0x7f0100f9;
  public static int instore_calculator_amount_scale = 0x7f0100fa;
  public static int instore_calculator_animation = 0x7f0100fb;
  public static int instore_calculator_cycle_7 = 0x7f0100fc;
  public static int instore_calculator_cycle_interpolator_amount = 0x7f0100fd;
  public static int instore_no_change_animation = 0x7f0100fe;
  public static int instore_pm_selector_pulse_ripple = 0x7f0100ff;
  public static int instore_right_to_left = 0x7f010101;

  private InStoreAnimations() {}
}
