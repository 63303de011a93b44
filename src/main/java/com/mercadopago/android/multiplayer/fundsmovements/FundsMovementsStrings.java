/*
 * Three string resource identifiers as static int fields, consecutive from 2131954809 to
 * 2131954811; the private constructor prevents instances.
 */
package com.mercadopago.android.multiplayer.fundsmovements;

public final class FundsMovementsStrings {
  public static int funds_movements_unified_permission_success = 2131954809;

  public static int funds_movements_unified_search_title = 2131954810;

  public static int funds_movements_unified_search_title_2 = 2131954811;

  private FundsMovementsStrings() {}
}
