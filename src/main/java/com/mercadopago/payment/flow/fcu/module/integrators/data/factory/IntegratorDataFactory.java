/*
 * Builds IntegratorData from either an incoming Uri or a Bundle; both methods take a non-null
 * source and are declared to return a non-null result.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data.factory;

import android.net.Uri;
import android.os.Bundle;

import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;

import org.jetbrains.annotations.NotNull;

public interface IntegratorDataFactory {
    @NotNull
    public IntegratorData getIntegratorDataFromUri(@NotNull Uri uri);

    @NotNull
    public IntegratorData getIntegratorDataFromBundle(@NotNull Bundle bundle);
}
