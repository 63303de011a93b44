/*
 * Acts as one Function0 whose invoke() result depends on the index fixed at construction, backing
 * several lazy values and callbacks of MultiAccountActivity. Branches return the inflated view
 * binding, two query parameters read from the launch intent, or a section adapter. The remaining
 * branch triggers the multi-account data load and returns Unit.INSTANCE. Every branch reads the
 * activity at call time.
 */
package com.quanerex.android.da_management.features.mla.multiaccount;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.da_management.features.mla.multiaccount.MultiAccountCallback;
import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;
import com.quanerex.android.da_management.databinding.MultiAccountBinding;
import com.quanerex.android.da_management.features.mla.multiaccount.viewmodel.MultiAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Provides the activity's lazy values and callbacks, selected by an index. */
public final class MultiAccountDelegate implements Function0 {

    public final int which;

    public final MultiAccountActivity activity;

    public MultiAccountDelegate(MultiAccountActivity multiAccountActivity, int i2) {
        this.which = i2;
        this.activity = multiAccountActivity;
    }

    @Override
    public final Object invoke() {
        MultiAccountActivity multiAccountActivity = this.activity;
        // Indices 0 to 3 have their own branches; any other value runs the data load in the
        // default branch.
        switch (this.which) {
            case 0:
                LayoutInflater layoutInflater = multiAccountActivity.getLayoutInflater();
                ViewGroup contentView = multiAccountActivity.getContentView();
                return MultiAccountBinding.bind(layoutInflater.inflate(LayoutIds.activity_multi_account, contentView, false));
            case 1:
                Uri data = multiAccountActivity.getIntent().getData();
                if (data != null) {
                    String queryParameter = data.getQueryParameter("flow_id");
                    if (queryParameter != null) {
                        return queryParameter;
                    }
                }
                // Used when the intent has no data URI or no flow_id parameter.
                return "unknown";
            case 2:
                Uri data2 = multiAccountActivity.getIntent().getData();
                if (data2 != null) {
                    // The parameter name comes from the activity's queryKey field rather than a
                    // literal, so it depends on that field's value when invoke() runs.
                    String queryParameter2 = data2.getQueryParameter(multiAccountActivity.queryKey);
                    if (queryParameter2 != null) {
                        return queryParameter2;
                    }
                }
                // Unlike the flow id, a missing value here yields an empty string, not "unknown".
                return "";
            case 3:
                // The adapter's callback is created with index 19 on the same activity.
                return new SectionAdapter(new MultiAccountCallback(multiAccountActivity, 19), null, null);
            default:
                ((MultiAccountViewModel) multiAccountActivity.viewModelDelegate.getValue()).getMultiAccountViewData();
                return Unit.INSTANCE;
        }
    }
}
