/*
 * Supplies the UIF initiative used by onboarding, which is never null.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative;

import com.mercadopago.payment.flow.fcu.module.onboarding.UifInitiative;

import org.jetbrains.annotations.NotNull;

public interface UifInitiativeProvider {
   @NotNull
   UifInitiative getUifInitiative();
}
