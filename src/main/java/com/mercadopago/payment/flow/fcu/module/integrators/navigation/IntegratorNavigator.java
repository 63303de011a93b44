/*
 * Sends an integrator flow back to the home screen from the given Activity, with a boolean option.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.navigation;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface IntegratorNavigator {
    public void navigateHome(@NotNull Activity activity, boolean flag);
}
