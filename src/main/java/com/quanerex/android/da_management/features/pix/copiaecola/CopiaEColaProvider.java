/*
 * Supplies one value for CopiaEColaActivity, chosen by the index fixed at construction. It can
 * return the flow id from the launch URI, two further query parameters whose names come from the
 * activity's fields, the view binding, or a components adapter. The default branch asks the view
 * model for its view data instead. Each call reads the activity's current intent, so the results
 * follow whatever URI it holds at call time.
 */
package com.quanerex.android.da_management.features.pix.copiaecola;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.crab_di_android.core.module.IndexedLambda;
import com.quanerex.android.da_management.commons.ui.adapters.ComponentsAdapter;
import com.quanerex.android.da_management.databinding.CopiaColaBinding;
import com.quanerex.android.da_management.LayoutIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopiaEColaProvider implements Function0 {
    public final int index;
    public final CopiaEColaActivity activity;

    public CopiaEColaProvider(CopiaEColaActivity copiaEColaActivity, int i) {
        this.index = i;
        this.activity = copiaEColaActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CopiaEColaActivity copiaEColaActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = CopiaEColaActivity.INITIAL_STATE;
                Uri data = copiaEColaActivity.getIntent().getData();
                String queryParameter2 = data != null ? data.getQueryParameter("flow_id") : null;
                // A missing URI or parameter gives "unknown", whereas the next two branches return
                // null in the same situation.
                return queryParameter2 == null ? "unknown" : queryParameter2;
            case 1:
                int i2 = CopiaEColaActivity.INITIAL_STATE;
                Uri data2 = copiaEColaActivity.getIntent().getData();
                // Returns null when the intent has no data URI or when the parameter named by
                // secondQueryParamName is absent, so callers must handle null.
                if (data2 != null) {
                    return data2.getQueryParameter(copiaEColaActivity.secondQueryParamName);
                }
                return null;
            case 2:
                int i3 = CopiaEColaActivity.INITIAL_STATE;
                Uri data3 = copiaEColaActivity.getIntent().getData();
                if (data3 != null) {
                    // Same as the previous branch, but the parameter name comes from
                    // firstQueryParamName.
                    return data3.getQueryParameter(copiaEColaActivity.firstQueryParamName);
                }
                return null;
            case 3:
                int i4 = CopiaEColaActivity.INITIAL_STATE;
                LayoutInflater layoutInflater = copiaEColaActivity.getLayoutInflater();
                ViewGroup contentView = copiaEColaActivity.getContentView();
                // The content view is passed so layout params resolve against it, but attachToRoot
                // is false, so the view is not added to it yet.
                View inflate = layoutInflater.inflate(LayoutIds.activity_copia_ecola, contentView, false);
                return CopiaColaBinding.bind(inflate);
            case 4:
                int i5 = CopiaEColaActivity.INITIAL_STATE;
                // The adapter's first argument is an IndexedLambda over the activity with index
                // 21; the other two are null.
                return new ComponentsAdapter(new IndexedLambda(copiaEColaActivity, 21), null, null);
            default:
                int i6 = CopiaEColaActivity.INITIAL_STATE;
                // The returned value is discarded; this branch runs the call for its effect and
                // yields Unit.
                copiaEColaActivity.getViewModel().getCopiaEColaViewData();
                return Unit.INSTANCE;
        }
    }
}
