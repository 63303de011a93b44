/*
 * Bundles three lazy values for the product-selection activity into one Function0, picked by the
 * type code. Code 0 inflates the layout binding, and code 1 reads the "screen_config" query
 * parameter as an ISProductSelection. Any other code returns the items of the activity's current
 * selection.
 */
package com.quanerex.android.instore.framework.ui.activities.productselection;

import com.quanerex.android.instore.databinding.ActivityIsproductSelectionBinding;
import com.quanerex.android.instore.models.productselection.ISProductSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProductSelectionFunction implements Function0 {
    public final int type;
    public final ISProductSelectionActivity activity;

    public ProductSelectionFunction(ISProductSelectionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (this.type) {
            case 0: {
                int initialValue = ISProductSelectionActivity.INITIAL_VALUE;
                ISProductSelectionActivity activity = this.activity;

                return ActivityIsproductSelectionBinding.inflate(activity.getLayoutInflater());
            }
            case 1: {
                int initialValue = ISProductSelectionActivity.INITIAL_VALUE;
                ISProductSelectionActivity activity = this.activity;

                return (ISProductSelection) activity.getQueryParameterObject(ISProductSelection.class, "screen_config");
            }
            default: {
                int initialValue = ISProductSelectionActivity.INITIAL_VALUE;
                ISProductSelectionActivity activity = this.activity;
                // Reads selection.getValue() on each call, so the result follows the value held at
                // call time, not at construction.
                ISProductSelection productSelection = (ISProductSelection) activity.selection.getValue();
                List items = productSelection != null ? productSelection.getItems() : null;
                // A null selection and a null item list both fall back to an empty list, so this
                // branch never returns null; for example, a null selection yields a list of size
                // 0.
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }

                return items;
            }
        }
    }
}
