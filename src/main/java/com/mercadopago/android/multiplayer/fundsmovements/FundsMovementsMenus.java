/*
 * One static menu resource identifier; instances are blocked by the private constructor.
 */
package com.mercadopago.android.multiplayer.fundsmovements;

public final class FundsMovementsMenus {
  public static int funds_movements_manual_input_menu = 2131689503;

  private FundsMovementsMenus() {}
}
