/*
 * Finds the child views of a RowInstallmentsView on demand, one finder per view kind. The integer
 * type chosen at construction selects the installments text, the amount text, the badge pill, the
 * detail text or the additional container. The lookup runs findViewById on the row view itself on
 * every call, so results always reflect its current children.
 */
package com.mercadopago.android.point_ui.components.rowinstallments;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

public final class RowInstallmentsViewFinder implements Function0 {
    /**
     * Values 0 to 3 pick typed views; any other value picks the untyped additional container.
     */
    public final int type;
    public final RowInstallmentsView view;

    public RowInstallmentsViewFinder(RowInstallmentsView rowInstallmentsView, int i) {
        this.type = i;
        this.view = rowInstallmentsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BigDecimal bigDecimal = RowInstallmentsView.DEFAULT_AMOUNT;
                return (AndesTextView) this.view.findViewById(PointUiResourceIds.installments_textView);
            case 1:
                BigDecimal bigDecimal2 = RowInstallmentsView.DEFAULT_AMOUNT;
                return (AndesTextView) this.view.findViewById(PointUiResourceIds.installmentAmount_textView);
            case 2:
                BigDecimal bigDecimal3 = RowInstallmentsView.DEFAULT_AMOUNT;
                return (AndesBadgePill) this.view.findViewById(PointUiResourceIds.additionalInfo_badgePill);
            case 3:
                BigDecimal bigDecimal4 = RowInstallmentsView.DEFAULT_AMOUNT;
                return (AndesTextView) this.view.findViewById(PointUiResourceIds.detail_textView);
            default:
                BigDecimal bigDecimal5 = RowInstallmentsView.DEFAULT_AMOUNT;
                // Returned without a cast, so the caller receives a plain View.
                return this.view.findViewById(PointUiResourceIds.additionalContainer);
        }
    }
}
