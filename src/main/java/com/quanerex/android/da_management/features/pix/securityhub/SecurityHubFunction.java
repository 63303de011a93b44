/*
 * Supplies SecurityHubActivity's deferred values and actions as one Function0, with the index
 * chosen at construction picking the case. Index 0 asks the view model for the security hub data,
 * 1 reads the flow id from the launch intent, 2 inflates and binds the layout, and 3 or more
 * creates a new SectionAdapter. Only index 0 has a side effect; the others produce a value for the
 * caller.
 */
package com.quanerex.android.da_management.features.pix.securityhub;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.crab_di_android.core.module.ChartDelegate;
import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;
import com.quanerex.android.da_management.databinding.SecurityHubBinding;
import com.quanerex.android.da_management.features.pix.securityhub.viewmodel.SecurityHubViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the activity's lambdas, chosen by index.
public final class SecurityHubFunction implements Function0 {

    public final SecurityHubActivity activity;
    public final int index;

    public SecurityHubFunction(SecurityHubActivity securityHubActivity, int i) {
        this.index = i;
        this.activity = securityHubActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SecurityHubBinding bind;
        SecurityHubActivity activity = this.activity;
        int defaultValue = SecurityHubActivity.DEFAULT_VALUE;
        switch (this.index) {
            case 0:
                ((SecurityHubViewModel) activity.viewModel.getValue()).getSecurityHubViewData();
                // The view model call's return value is discarded, and this case returns Unit.
                return Unit.INSTANCE;
            case 1:
                Uri data = activity.getIntent().getData();
                String queryParameter = data != null ? data.getQueryParameter("flow_id") : null;
                // A missing URI or a missing flow_id query parameter gives "unknown" as the flow
                // id.
                return queryParameter == null ? "unknown" : queryParameter;
            case 2:
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup contentView = activity.getContentView();
                // Inflated without attaching to the content view, so the binding's root still has
                // to be added by whoever uses it.
                bind = SecurityHubBinding.bind(layoutInflater.inflate(LayoutIds.activity_security_hub, contentView, false));
                return bind;
            default:
                // Each call builds a new adapter whose delegate gets the activity and 23, with the
                // other two constructor arguments passed as null.
                return new SectionAdapter(new ChartDelegate(activity, 23), null, null);
        }
    }
}
