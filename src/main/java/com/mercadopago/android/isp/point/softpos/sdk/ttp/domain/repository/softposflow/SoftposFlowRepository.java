package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow;

import androidx.annotation.Nullable;

/**
 * Where the tap-to-pay flow choice is kept: the flow the seller selected (null when none was
 * stored) and whether the site's initiative enables the softpos flow.
 */
public interface SoftposFlowRepository {

    @Nullable
    String getSelectedFlow();

    void setHasSoftposFlow(boolean hasSoftposFlow);
}
