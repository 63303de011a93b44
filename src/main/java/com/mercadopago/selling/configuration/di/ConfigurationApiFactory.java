/*
 * Supplies the ConfigurationApi dependency through one shared Function0 instance whose invoke()
 * hands all the work to l5.c.
 */
package com.mercadopago.selling.configuration.di;

import com.google.android.gms.internal.mlkit_vision_face.l5;
import com.mercadopago.selling.configuration.data.remote.api.ConfigurationApi;

import kotlin.jvm.functions.Function0;

/**
 * Provides a lazy factory for resolving the ConfigurationApi service.
 */
public final class ConfigurationApiFactory implements Function0 {

    public static final ConfigurationApiFactory INSTANCE = new ConfigurationApiFactory();

    @Override
    public final Object invoke() {
        // Each call passes ConfigurationApi.class to l5.c and returns its result unchanged.
        return l5.c(ConfigurationApi.class);
    }
}
