/*
 * Stores traffic attribution: fragment data on its own, and UTM source, medium and campaign in one
 * call. It returns them as nullable TrafficData and exposes its TrafficRepository through a getter
 * and setter.
 */
package com.mercadopago.payment.flow.fcu.module.utm.model;

import com.mercadopago.payment.flow.fcu.utils.tracking.TrafficData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrafficDataStore {

    void saveFragmentData(@Nullable String data);

    void saveUtmData(@Nullable String source, @Nullable String medium, @Nullable String campaign);

    @Nullable
    TrafficData getTrafficData();

    void clearTrafficData();

    @NotNull TrafficRepository getTrafficRepository();

    void setTrafficRepository(@NotNull TrafficRepository trafficRepository);
}
