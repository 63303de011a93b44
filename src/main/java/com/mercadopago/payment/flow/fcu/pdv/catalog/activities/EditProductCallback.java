/*
 * Wraps one of two edit-product actions as a no-argument Kotlin callback, chosen by classId. Id 0
 * confirms through the activity's presenter; any other id drops the unsaved-changes flag and runs
 * the activity's back navigation.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditProductCallback implements Function0 {
    public final int classId;
    public final EditProductActivity activity;

    public EditProductCallback(EditProductActivity editProductActivity, int i) {
        this.classId = i;
        this.activity = editProductActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        EditProductActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.getPresenter().onDialogConfirmed();
                return Unit.INSTANCE;
            default:
                // The flag is cleared before onBackPressed so the back handling sees no pending
                // edits. Both branches return Unit because Function0 must yield a value.
                activity.hasUnsavedChanges = false;
                activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
