/*
 * Groups five static int ids named for skeleton and shimmer views of the card flows. The private
 * constructor keeps the class from being instantiated, and because the fields are not final, code
 * can reassign them.
 */
package com.quanerex.android.debit_credit_cards_eng.flows;

public final class FlowsSkeletonIds {

  public static int debit_credit_cards_eng_flows_combo_virtual_skeleton = 2131625906;
  public static int debit_credit_cards_eng_flows_dashboard_card_info_skeleton = 2131625907;
  public static int debit_credit_cards_eng_flows_dashboard_physical_card_skeleton = 2131625908;
  public static int debit_credit_cards_eng_flows_dashboard_skeleton = 2131625909;
  public static int debit_credit_cards_eng_flows_shimmer_activity_row = 2131625910;

  private FlowsSkeletonIds() {
  }
}
