/*
 * Supplies two deferred actions for a PeriodsDialog as one Function0, with the index set at
 * construction choosing the case: index 0 builds the dialog's PeriodsAdapter, and any other index
 * reports the dialog's close track through its action callback.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.dialogs;

import com.quanerex.android.da_management.features.pix.limits.dashboard.adapters.PeriodsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of the dialog's lambdas, chosen by index.
public final class PeriodsDialogFunction implements Function0 {

    public final PeriodsDialog dialog;
    public final int index;

    public PeriodsDialogFunction(PeriodsDialog periodsDialog, int i) {
        this.index = i;
        this.dialog = periodsDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 returns a new adapter on each call, and both of its callbacks are bound to the
        // same dialog; every other index returns Unit.
        switch (this.index) {
            case 0:
                PeriodsDialog periodsDialog = this.dialog;
                return new PeriodsAdapter(new PeriodsDialog$periodsDialogAdapter$2$1(periodsDialog), new PeriodsDialog$periodsDialogAdapter$2$2(periodsDialog));
            default:
                PeriodsDialog periodsDialog2 = this.dialog;
                // Passes the close track from limitsPeriodsDto as the first argument and null as
                // the second.
                periodsDialog2.onActionClick.invoke(periodsDialog2.limitsPeriodsDto.getTrackDtoClose(), null);
                return Unit.INSTANCE;
        }
    }
}
