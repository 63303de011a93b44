/*
 * A single callback for PixAccountDataActivity that returns one of several lazily computed values,
 * chosen by the index fixed at construction. It can return the inflated view binding, the root
 * view taken from the activity's binding, a VIEW tracking event tagged with the flow id, or the
 * flow_id query parameter of the launching intent. The default branch initializes the view model
 * instead. Every call reads the activity's current state, so results depend on what its intent and
 * lazies hold at that moment.
 */
package com.quanerex.android.da_management.features.pix.accountdata;

import android.net.Uri;
import android.view.LayoutInflater;

import com.quanerex.android.da_management.databinding.PixAccountDataBinding;
import com.quanerex.android.da_management.features.pix.accountdata.viewmodel.PixAccountDataViewModel;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class PixAccountDataProvider implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 reaches the default branch, which
     * initializes the view model.
     */
    public final int index;
    public final PixAccountDataActivity activity;

    public PixAccountDataProvider(PixAccountDataActivity pixAccountDataActivity, int i) {
        this.index = i;
        this.activity = pixAccountDataActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PixAccountDataActivity pixAccountDataActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = PixAccountDataActivity.DEFAULT_VALUE;
                LayoutInflater layoutInflater = pixAccountDataActivity.getLayoutInflater();
                // No parent is given, so the binding's root is detached until the activity sets it
                // as content, which the branch at index 2 returns.
                return PixAccountDataBinding.inflate(layoutInflater);
            case 1:
                int i2 = PixAccountDataActivity.DEFAULT_VALUE;
                // The extra map is a HashMap with the single key flow_id, whose value is read from
                // auxiliaryLazy at call time.
                return new TrackDto("/pix/home/account_data", TrackDto.TrackActionType.VIEW, MapsKt.hashMapOf(TuplesKt.to("flow_id", (String) pixAccountDataActivity.auxiliaryLazy.getValue())), null, 8, null);
            case 2:
                int i3 = PixAccountDataActivity.DEFAULT_VALUE;
                return ((PixAccountDataBinding) pixAccountDataActivity.binding.getValue()).root;
            case 3:
                int i4 = PixAccountDataActivity.DEFAULT_VALUE;
                Uri data = pixAccountDataActivity.getIntent().getData();
                // A missing data URI and a missing parameter both end in "unknown", so this branch
                // never returns null; for ...?flow_id=abc it returns "abc".
                String queryParameter = data != null ? data.getQueryParameter("flow_id") : null;
                return queryParameter != null ? queryParameter : "unknown";
            default:
                // Calls init on the view model with auxiliaryLazy's string and returns Unit, so
                // this branch acts as an action rather than a value supplier.
                int i5 = PixAccountDataActivity.DEFAULT_VALUE;
                ((PixAccountDataViewModel) pixAccountDataActivity.viewModel.getValue()).init((String) pixAccountDataActivity.auxiliaryLazy.getValue());
                return Unit.INSTANCE;
        }
    }
}
