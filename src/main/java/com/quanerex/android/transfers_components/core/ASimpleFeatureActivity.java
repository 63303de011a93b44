/*
 * Feature screen that inflates its layout and, right after creation, hands the regulated-flow
 * banner a null data value.
 */
package com.quanerex.android.transfers_components.core;

import android.os.Bundle;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.transfers_components.core.presentation.view.RegulatedFlowBannerView;

public final class ASimpleFeatureActivity extends AbstractActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.transfers_components_core_activity_asimple_feature);

        RegulatedFlowBannerView regulatedFlowBannerView = findViewById(R.id.regulated_flow_banner);
        // setData receives null, so what the banner then shows is decided by
        // RegulatedFlowBannerView.
        regulatedFlowBannerView.setData(null);
    }
}
