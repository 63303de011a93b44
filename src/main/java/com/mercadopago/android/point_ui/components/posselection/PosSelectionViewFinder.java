/*
 * Finds child views of a PosSelectionDialog on demand, one finder per view kind. Each instance
 * pairs a dialog with an integer type chosen at construction, and invoke resolves the matching
 * resource id from PointUiResourceIds against the dialog's current root view. No lookup result is
 * cached, so every call repeats findViewById, and a call made while the dialog has no view yields
 * null.
 */
package com.mercadopago.android.point_ui.components.posselection;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class PosSelectionViewFinder implements Function0 {
    /**
     * Picks the view that invoke looks up: 0 is the selection list, 1 the spinner, 2 the button, 3
     * the current store name text, and any other value the nested scroll view.
     */
    public final int type;
    public final PosSelectionDialog dialog;

    public PosSelectionViewFinder(PosSelectionDialog posSelectionDialog, int i) {
        this.type = i;
        this.dialog = posSelectionDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Looks up the dialog's child view selected by type; null while the dialog has no view
        switch (this.type) {
            // The cast only narrows the static type inside this branch; invoke is declared to
            // return Object, so callers must cast the result again to use it.
            case 0:
                int i = PosSelectionDialog.DEFAULT_VALUE;
                View view = this.dialog.getView();
                if (view != null) {
                    return (RecyclerView) view.findViewById(PointUiResourceIds.posSelectionList);
                }
                return null;
            case 1:
                int i2 = PosSelectionDialog.DEFAULT_VALUE;
                View view2 = this.dialog.getView();
                if (view2 != null) {
                    return (AndesProgressIndicatorIndeterminate) view2.findViewById(PointUiResourceIds.posSelectionSpinner);
                }
                return null;
            case 2:
                int i3 = PosSelectionDialog.DEFAULT_VALUE;
                View view3 = this.dialog.getView();
                if (view3 != null) {
                    return (AndesButton) view3.findViewById(PointUiResourceIds.posSelectionButton);
                }
                return null;
            case 3:
                int i4 = PosSelectionDialog.DEFAULT_VALUE;
                View view4 = this.dialog.getView();
                if (view4 != null) {
                    return (TextView) view4.findViewById(PointUiResourceIds.posSelectionCurrentStoreName);
                }
                return null;
            // Every type outside 0 to 3, negative values included, falls through to this branch
            // rather than failing, so a wrong type silently yields the scroll view.
            default:
                int i5 = PosSelectionDialog.DEFAULT_VALUE;
                View view5 = this.dialog.getView();
                if (view5 != null) {
                    return (NestedScrollView) view5.findViewById(PointUiResourceIds.posSelectionListNestedScrollView);
                }
                return null;
        }
    }
}
