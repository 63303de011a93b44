package com.mercadopago.payment.flow.fcu.helpers;

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PayerCost;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders payer costs by installment count, smallest first.
 */
public final class InstallmentComparator implements Comparator {

  /**
   * Un entero negativo si {@code piece1} es menor que {@code piece2}, cero si son iguales, y un
   * número entero positivo si {@code piece1} es mayor que {@code piece2}.
   */
  @Override
  public final int compare(Object piece1, Object piece2) {
    // Both arguments must be PayerCost, or the casts throw ClassCastException.
    return ComparisonsKt.compareValues(((PayerCost) piece1).getInstallments(),
        ((PayerCost) piece2).getInstallments());
  }
}
