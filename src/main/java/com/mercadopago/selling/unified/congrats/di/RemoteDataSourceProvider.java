/*
 * Shared stateless supplier whose invoke returns whatever l5.c yields for the ReceiptService
 * class. The value is computed again on every call rather than cached.
 */
package com.mercadopago.selling.unified.congrats.di;

import com.google.android.gms.internal.mlkit_vision_face.l5;
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptService;

import kotlin.jvm.functions.Function0;

public final class RemoteDataSourceProvider implements Function0 {
    public static final RemoteDataSourceProvider INSTANCE = new RemoteDataSourceProvider();

    @Override
    public final Object invoke() {
        return l5.c(ReceiptService.class);
    }
}
