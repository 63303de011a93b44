/*
 * Supplies PixPcjActivity's deferred values and actions as one Function0, with the index fixed at
 * construction choosing the case. Index 0 inflates and binds the activity layout, 1 reads the flow
 * id from the launch intent, and 2 parses the intent data as a deeplink. Index 3 or higher asks
 * the view model to fetch the screen for the flow id. Those fetch cases read flowIdLazy, so they
 * depend on the value the activity exposes there.
 */
package com.quanerex.android.da_management.features.pix.parcelado;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.da_management.databinding.PixPcjBinding;
import com.quanerex.android.melidata.utils.DeeplinkParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the activity's lambdas, chosen by index.
public final class PixPcjFunction implements Function0 {

    public final PixPcjActivity activity;
    public final int index;

    public PixPcjFunction(PixPcjActivity pixPcjActivity, int i) {
        this.index = i;
        this.activity = pixPcjActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PixPcjBinding bind;
        PixPcjActivity activity = this.activity;
        int defaultIndex = PixPcjActivity.defaultIndex;
        switch (this.index) {
            case 0:
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup contentView = activity.getContentView();
                // Inflates with attachToRoot false, so the content view is used only as the parent
                // for layout parameters; the returned binding's root is not yet added to it.
                bind = PixPcjBinding.bind(layoutInflater.inflate(LayoutIds.da_management_activity_pix_pcj, contentView, false));
                return bind;
            case 1:
                Uri data = activity.getIntent().getData();
                // A missing URI and a URI without a flow_id parameter both fall back to "unknown";
                // for example, a deep link with no query yields "unknown".
                String queryParameter = data != null ? data.getQueryParameter("flow_id") : null;
                return queryParameter == null ? "unknown" : queryParameter;
            case 2:
                return DeeplinkParser.Companion.parse(activity.getIntent().getData());
            case 3:
                // Cases 3 and default do the same work, so any index from 3 up triggers the same
                // fetch and returns Unit.
                activity.getViewModel().fetchScreen((String) activity.flowIdLazy.getValue());
                return Unit.INSTANCE;
            default:
                activity.getViewModel().fetchScreen((String) activity.flowIdLazy.getValue());
                return Unit.INSTANCE;
        }
    }
}
