/*
 * Visitor over the kinds of integrator data, with one method per concrete type: Istanbul, PDV,
 * main app and common integrator.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor;

import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorDataVisitable;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData;
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData;
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData;

import org.jetbrains.annotations.NotNull;

public interface IntegratorDataVisitor {
   void visitIstanbul(@NotNull IstanbulIntegratorData data);

   void visitPDV(@NotNull PdvIntegratorData data);

   void visitMainApp(@NotNull MainAppIntegratorData data);

   void visitCommonIntegrator(@NotNull CommonIntegratorData data);

   /**
    * Catch-all entry that takes any visitable data, for cases where the concrete type is not known
    * statically.
    */
   void visit(@NotNull IntegratorDataVisitable data);
}
