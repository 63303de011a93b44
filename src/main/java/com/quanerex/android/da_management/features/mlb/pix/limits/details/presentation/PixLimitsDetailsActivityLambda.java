/*
 * Supplies the details activity's lazily built values from one Function0 keyed by id. These are
 * the inflated binding, a view-tracking event, the binding's root view and the type query
 * parameter. A last step starts the view model with that type.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.details.presentation;

import android.net.Uri;

import com.quanerex.android.da_management.databinding.PixLimitsDetailsBinding;
import com.quanerex.android.da_management.features.mlb.pix.limits.details.domain.PixLimitsDetailsViewModel;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// Lazy initializers and callbacks of PixLimitsDetailsActivity, selected by id.
public final class PixLimitsDetailsActivityLambda implements Function0 {
    public final int id;
    public final PixLimitsDetailsActivity activity;

    public PixLimitsDetailsActivityLambda(PixLimitsDetailsActivity pixLimitsDetailsActivity, int i) {
        this.id = i;
        this.activity = pixLimitsDetailsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PixLimitsDetailsBinding.inflate(this.activity.getLayoutInflater());
            case 1: {
                // Builds a VIEW event for the adjusting path with one attribute, keyed period,
                // whose value is the activity's limitType string.
                TrackDto.TrackActionType type = TrackDto.TrackActionType.VIEW;
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("period", (String) this.activity.limitType.getValue()));
                return new TrackDto("/pix/limits/adjusting", type, map, null, 8, null);
            }
            case 2:
                return ((PixLimitsDetailsBinding) this.activity.binding.getValue()).rootView;
            case 3: {
                // Returns the type query parameter from the intent's data URI. It falls back to
                // "unknown" when there is no URI or no such parameter.
                Uri data = this.activity.getIntent().getData();
                if (data != null) {
                    String queryParameter = data.getQueryParameter("type");
                    if (queryParameter != null) {
                        return queryParameter;
                    }
                }
                return "unknown";
            }
            // Any id above 3 lands here. It casts the lazy viewModel value, calls init with the
            // limitType string, then returns Unit.
            default:
                ((PixLimitsDetailsViewModel) this.activity.viewModel.getValue()).init((String) this.activity.limitType.getValue());
                return Unit.INSTANCE;
        }
    }
}
