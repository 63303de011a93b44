/*
 * Kotlin Function0 that DelayActivity uses for two lazy values, chosen by the kind given at
 * construction. Kind 0 inflates and binds the delay layout, and any other kind reads the
 * reference_id string from the launching intent.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay;

import android.net.Uri;

import com.quanerex.android.cash_rails.express_payer.ExpressPayerLayouts;
import com.quanerex.android.cash_rails.express_payer.databinding.DelayBinding;

import kotlin.jvm.functions.Function0;

public final class DelayFunction implements Function0 {

    public final int kind;

    public final DelayActivity activity;

    public DelayFunction(DelayActivity delayActivity, int kind) {
        this.kind = kind;
        this.activity = delayActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            int defaultFlag = DelayActivity.DEFAULT_FLAG;
            // Inflating against the activity's content root with attachToRoot false lets that
            // container supply layout parameters without adding the view; the caller attaches it.
            return DelayBinding.bind(this.activity.getLayoutInflater().inflate(ExpressPayerLayouts.cash_rails_express_payer_delay_activity,
                this.activity.getContentRoot(), false));
        } else {
            int defaultFlag2 = DelayActivity.DEFAULT_FLAG;
            // Prefer the deep link query parameter, then fall back to the intent extra
            Uri data = this.activity.getIntent().getData();
            String orderIdFromUri = null;
            if (data != null) {
                orderIdFromUri = data.getQueryParameter("reference_id");
            }
            if (orderIdFromUri == null) {
                orderIdFromUri = this.activity.getIntent().getStringExtra("reference_id");
            }
            // For example, a data URI with reference_id=abc gives "abc". No URI parameter but an
            // extra of "xyz" gives "xyz". If neither is present the result is "", so it is never
            // null.
            if (orderIdFromUri == null) {
                return "";
            }
            return orderIdFromUri;
        }
    }

}
