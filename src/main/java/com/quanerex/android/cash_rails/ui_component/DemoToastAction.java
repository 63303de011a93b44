/*
 * Shows a long toast on a DemoActivity each time invoke runs, choosing the text by the action id
 * fixed at construction.
 */
package com.quanerex.android.cash_rails.ui_component;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared click callback of the demo screen; actionId selects which toast is shown.
public final class DemoToastAction implements Function0 {
    public final int actionId;
    public final DemoActivity activity;

    public DemoToastAction(DemoActivity demoActivity, int i) {
        this.actionId = i;
        this.activity = demoActivity;
    }

    @Override
    public final Object invoke() {
        DemoActivity demoActivity = this.activity;
        // Only 0 gives "Action Filter"; every other id, negative ones included, falls to "Change
        // View". Both paths return Unit.INSTANCE because Function0 requires an Object result.
        switch (this.actionId) {
            case 0:
                Toast.makeText(demoActivity, "Action Filter", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            default:
                Toast.makeText(demoActivity, "Change View", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
        }
    }
}
