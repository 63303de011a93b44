/*
 * Function0 that fetches one widget from a ConfirmDialog's view by kind: 0 the title, 1 the
 * subtitle, 2 and 3 the horizontal cancel and confirm buttons, 4 the vertical cancel button, and
 * any other value the vertical confirm button.
 */
package com.mercadopago.android.point_ui.components.custommodal;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogButtonLookup implements Function0 {
    public final int kind;
    public final ConfirmDialog dialog;

    public ConfirmDialogButtonLookup(ConfirmDialog confirmDialog, int i) {
        this.kind = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke() {
        // Unlike the other lookups, each branch first asks the dialog for its view and returns
        // null when getView() gives null, rather than throwing NullPointerException, so callers
        // must handle a null result.
        switch (this.kind) {
            case 0:
                View view = this.dialog.getView();
                return view != null ? (TextView) view.findViewById(PointUiResourceIds.textViewTitle) : null;
            case 1:
                View view2 = this.dialog.getView();
                return view2 != null ? (TextView) view2.findViewById(PointUiResourceIds.textViewSubtitle) : null;
            case 2:
                View view3 = this.dialog.getView();
                return view3 != null ? (AndesButton) view3.findViewById(PointUiResourceIds.buttonHorizontalCancel) : null;
            case 3:
                View view4 = this.dialog.getView();
                return view4 != null ? (AndesButton) view4.findViewById(PointUiResourceIds.buttonHorizontalConfirm) : null;
            case 4:
                View view5 = this.dialog.getView();
                return view5 != null ? (AndesButton) view5.findViewById(PointUiResourceIds.buttonVerticalCancel) : null;
            // Kind 5 and any unlisted value, such as 8, both resolve to buttonVerticalConfirm.
            default:
                View view6 = this.dialog.getView();
                return view6 != null ? (AndesButton) view6.findViewById(PointUiResourceIds.buttonVerticalConfirm) : null;
        }
    }
}
