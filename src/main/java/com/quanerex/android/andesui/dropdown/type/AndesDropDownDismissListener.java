/*
 * Dialog dismiss listener whose target type is fixed by mode. With 0 the target is a Function0
 * that is invoked; with any other value it is an InformationBottomSheet that is hidden. A target
 * of the wrong type fails with ClassCastException only when the dialog is dismissed.
 */
package com.quanerex.android.andesui.dropdown.type;

import android.content.DialogInterface;

import com.quanerex.android.credits.ui_components.components.views.InformationBottomSheet;

import kotlin.jvm.functions.Function0;

public final class AndesDropDownDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public AndesDropDownDismissListener(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                ((Function0) this.target).invoke();
                return;
            }
            default: {
                ((InformationBottomSheet) this.target).hide();
                return;
            }
        }
    }
}
