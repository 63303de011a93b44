/*
 * Lazily produces values for DimoActivity, with the case id given at construction choosing what
 * invoke does: read the flow identifier from the launch URI, bind the activity layout, build a
 * section adapter around a DimoUiCallback, or start a view-model data request. Callers get a plain
 * Object and must cast it to the type matching their case id.
 */
package com.quanerex.android.da_management.features.dimo.presentation.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.da_management.LayoutIds;
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;
import com.quanerex.android.da_management.databinding.ActivityDimoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DimoActivityProvider implements Function0 {
    public final int caseId;
    public final DimoActivity activity;

    public DimoActivityProvider(DimoActivity dimoActivity, int i) {
        this.caseId = i;
        this.activity = dimoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DimoActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                int i = DimoActivity.DEFAULT_CODE;
                String flowId = "unknown";
                Uri data = activity.getIntent().getData();
                if (data != null) {
                    // A missing URI or a missing parameter both fall back to "unknown"; a URI
                    // ending in ?flow_id=abc yields "abc".
                    String flowIdParam = data.getQueryParameter("flow_id");
                    flowId = flowIdParam == null ? "unknown" : flowIdParam;
                }
                return flowId;
            }
            case 1: {
                int i = DimoActivity.DEFAULT_CODE;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup contentView = activity.getContentView();
                // With attachToRoot false, the content view only supplies layout params and the
                // inflated view is not added to it.
                return ActivityDimoBinding.bind(layoutInflater.inflate(LayoutIds.activity_dimo, contentView, false));
            }
            case 2: {
                int i = DimoActivity.DEFAULT_CODE;
                return new SectionAdapter(new DimoUiCallback(activity, 1), null, null, 6, null);
            }
            default: {
                int i = DimoActivity.DEFAULT_CODE;
                // Every case id other than 0, 1 or 2, negatives included, lands here, fetching
                // with the activity's requestData and returning Unit because Function0 must return
                // a value.
                activity.getViewModel().getData(activity.requestData);
                return Unit.INSTANCE;
            }
        }
    }
}
