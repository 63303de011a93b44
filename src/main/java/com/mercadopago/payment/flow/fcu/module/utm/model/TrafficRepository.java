/*
 * Per-field storage for traffic attribution. Fragment data and each UTM value are saved and read
 * individually, all nullable, alongside a combined UtmParams getter and clear.
 */
package com.mercadopago.payment.flow.fcu.module.utm.model;

import org.jetbrains.annotations.Nullable;

public interface TrafficRepository {

    void saveFragmentData(@Nullable String data);

    void saveUtmSource(@Nullable String source);

    void saveUtmMedium(@Nullable String medium);

    void saveUtmCampaign(@Nullable String campaign);

    @Nullable
    String getFragmentData();

    @Nullable
    String getUtmSource();

    @Nullable
    String getUtmMedium();

    @Nullable
    String getUtmCampaign();

    @Nullable
    com.quanerex.android.melidata.utils.constants.UtmParams getUtmData();

    void clear();
}
