/*
 * Supplies the feature_id argument and the view model factory for ModalCrossActivity through one
 * Function0, choosing the branch by caseIndex. Index 0 returns the feature_id intent extra, falls
 * back to the data Uri's feature_id query parameter only when the extra is null, and returns null
 * when neither exists.
 */
package com.quanerex.android.cash_rails.cash.modal;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class ModalArgumentProvider implements Function0 {
    public final int caseIndex;
    public final ModalCrossActivity modalActivity;

    public ModalArgumentProvider(ModalCrossActivity modalActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modalActivity = modalActivity;
    }

    @Override
    public final Object invoke() {
        ModalCrossActivity modalCrossActivity = this.modalActivity;
        switch (caseIndex) {
            case 0: {
                int i = ModalCrossActivity.DEFAULT_FLAG;
                String modalParams = modalCrossActivity.getIntent().getStringExtra("feature_id");
                if (modalParams == null) {
                    Uri data2 = modalCrossActivity.getIntent().getData();
                    if (data2 != null) {
                        modalParams = data2.getQueryParameter("feature_id");
                    } else {
                        modalParams = null;
                    }
                }
                return modalParams;
            }
            // Every index other than 0 builds a ModalViewModelFactory from the activity's feature
            // id lazy, which runs that lazy's initializer on first access.
            default:
                return new ModalViewModelFactory((String) modalCrossActivity.featureIdLazy.getValue());
        }
    }
}
