/*
 * Supplies the dashboard activity's lazily built values from one Function0 keyed by id. These are
 * the inflated binding, a view-tracking event, the binding's root view and the flow id taken from
 * the intent.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.dashboard.presentation;

import android.net.Uri;

import com.quanerex.android.da_management.databinding.PixLimitsDashboardBinding;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// Lazy initializers of PixLimitsDashboardActivity, selected by id.
public final class PixLimitsDashboardActivityLambda implements Function0 {
    public final int id;
    public final PixLimitsDashboardActivity activity;

    public PixLimitsDashboardActivityLambda(PixLimitsDashboardActivity pixLimitsDashboardActivity, int i) {
        this.id = i;
        this.activity = pixLimitsDashboardActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PixLimitsDashboardBinding.inflate(this.activity.getLayoutInflater());
            case 1: {
                // Builds a VIEW event for the my_limits path whose only attribute is flow_id. Its
                // value comes from the activity's flowId, so that value is resolved when this
                // branch runs.
                TrackDto.TrackActionType type = TrackDto.TrackActionType.VIEW;
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("flow_id", (String) this.activity.flowId.getValue()));
                return new TrackDto("/pix/limits/my_limits", type, map, null, 8, null);
            }
            case 2:
                return ((PixLimitsDashboardBinding) this.activity.binding.getValue()).rootView;
            default: {
                // Any id above 2 lands here. It returns the flow_id query parameter of the
                // intent's data URI, or "unknown" when the intent carries no URI or the parameter
                // is missing.
                Uri data = this.activity.getIntent().getData();
                if (data != null) {
                    String queryParameter = data.getQueryParameter("flow_id");
                    if (queryParameter != null) {
                        return queryParameter;
                    }
                }
                return "unknown";
            }
        }
    }
}
