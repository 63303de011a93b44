/*
 * Lazy view lookup for CustomSearchView, in which each instance returns one child chosen by its
 * type. Type 0 gives the Andes search box, 1 its edit text through
 * CustomSearchView.getSearchBoxEditText, 2 the trailing container, 3 the primary button, and any
 * other value the secondary button. Each invoke calls findViewById again, so it returns null while
 * the child is not present in the view.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

import android.widget.LinearLayout;

import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class SearchViewLookup implements Function0 {

    public final int type;
    public final CustomSearchView view;

    public SearchViewLookup(CustomSearchView customSearchView, int i) {
        this.type = i;
        this.view = customSearchView;
    }

    @Override
    public final Object invoke() {
        CustomSearchView customSearchView = this.view;
        // Any type above 3, such as 4, resolves to the secondary button through the default
        // branch.
        switch (this.type) {
            case 0:
                int i = CustomSearchView.DEFAULT_FLAGS;
                return (AndesSearchbox) customSearchView.findViewById(BillPaymentsViewIds.billpayments_search_view_andes_search_box);
            case 1:
                return CustomSearchView.getSearchBoxEditText(customSearchView);
            case 2:
                int i2 = CustomSearchView.DEFAULT_FLAGS;
                return (LinearLayout) customSearchView.findViewById(BillPaymentsViewIds.billpayments_search_view_trailing_container);
            case 3:
                int i3 = CustomSearchView.DEFAULT_FLAGS;
                return (CanvasImageView) customSearchView.findViewById(BillPaymentsViewIds.billpayments_search_view_primary_button);
            default:
                int i4 = CustomSearchView.DEFAULT_FLAGS;
                return (CanvasImageView) customSearchView.findViewById(BillPaymentsViewIds.billpayments_search_view_secondary_button);
        }
    }
}
