/*
 * Lists thirteen layout resource identifiers as static int fields whose values run consecutively
 * from 2131626303 to 2131626315 in alphabetical order of name. Being non-final, they are not
 * compile-time constants and cannot serve as switch case labels; the private constructor blocks
 * instances.
 */
package com.mercadopago.android.multiplayer.fundsmovements;

public final class FundsMovementsLayouts {
  public static int funds_movements_account_card_item = 2131626303;

  public static int funds_movements_account_card_transfer = 2131626304;

  public static int funds_movements_account_select = 2131626305;

  public static int funds_movements_activity_unified_contact_list = 2131626306;

  public static int funds_movements_hints_row = 2131626307;

  public static int funds_movements_hints_widget_layout = 2131626308;

  public static int funds_movements_tooltip_layout = 2131626309;

  public static int funds_movements_transfer_types = 2131626310;

  public static int funds_movements_transfer_types_row = 2131626311;

  public static int funds_movements_unified_bottom_sheet_layout = 2131626312;

  public static int funds_movements_unified_bottom_sheet_row = 2131626313;

  public static int funds_movements_unified_input_view = 2131626314;

  public static int funds_movements_user_profile = 2131626315;

  private FundsMovementsLayouts() {}
}
