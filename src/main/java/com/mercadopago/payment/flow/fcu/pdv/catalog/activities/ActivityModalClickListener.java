/*
 * Kotlin no-argument callback that runs one of two actions on an EditCategoryActivity, chosen by
 * the index fixed at construction: index 0 asks the activity's presenter to delete the category,
 * and any other index leaves the screen.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityModalClickListener implements Function0 {

    public final int caseIndex;
    public final EditCategoryActivity activity;

    public ActivityModalClickListener(EditCategoryActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {

            case 0:
                activity.getPresenter().deleteCategory();
                return Unit.INSTANCE;

            default:
                // Leave without asking again
                activity.shouldConfirmExit = false;
                // The flag is already false when onBackPressed runs, so the exit goes ahead.
                activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
