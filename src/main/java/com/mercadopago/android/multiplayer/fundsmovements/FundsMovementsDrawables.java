/*
 * Holds five drawable resource identifiers as static int fields with consecutive values from
 * 2131232198 to 2131232202.
 */
package com.mercadopago.android.multiplayer.fundsmovements;

public final class FundsMovementsDrawables {
  public static int funds_movements_ic_pix = 2131232198;

  public static int funds_movements_tag_cnpj = 2131232199;

  public static int funds_movements_tag_cpf = 2131232200;

  public static int funds_movements_tag_email = 2131232201;

  public static int funds_movements_tag_phone = 2131232202;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private FundsMovementsDrawables() {}
}
