/*
 * Packs five ManualCodeActivity actions into one Kotlin no-argument function chosen by caseId.
 * Cases 0 and 1 return view bindings, and the other three start view model work and return Unit.
 */
package com.quanerex.android.activation.ui.manualcode;

import com.quanerex.android.activation.databinding.ManualCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManualCodeActivityFunction0 implements Function0 {
    // Selects which activity action this instance runs.
    public final int caseId;
    public final ManualCodeActivity activity;

    public ManualCodeActivityFunction0(ManualCodeActivity manualCodeActivity, int i) {
        this.caseId = i;
        this.activity = manualCodeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ManualCodeActivity manualCodeActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = ManualCodeActivity.defaultValue;
                // Each call inflates a new ManualCodeBinding, so a caller that wants a single
                // instance must keep the result.
                return ManualCodeBinding.inflate(manualCodeActivity.getLayoutInflater());
            case 1:
                int i2 = ManualCodeActivity.defaultValue;
                // getRootBinding() must already be available; this returns the manual-entry
                // binding included inside it.
                return manualCodeActivity.getRootBinding().manualInclude;
            case 2:
                int i3 = ManualCodeActivity.defaultValue;
                manualCodeActivity.getViewModel().getInformationForScreen();
                return Unit.INSTANCE;
            case 3:
                int i4 = ManualCodeActivity.defaultValue;
                // Sends the code the view model already holds, not the text currently in the
                // field.
                manualCodeActivity.getViewModel().sendQRCode(manualCodeActivity.getViewModel().getCode());
                return Unit.INSTANCE;
            default:
                int i5 = ManualCodeActivity.defaultValue;
                // Validates the field's current text. String.valueOf turns a null getText() into
                // the string "null".
                manualCodeActivity.getViewModel().validateQRCode(String.valueOf(manualCodeActivity.getContentBinding().textfield.getText()));
                return Unit.INSTANCE;
        }
    }
}
