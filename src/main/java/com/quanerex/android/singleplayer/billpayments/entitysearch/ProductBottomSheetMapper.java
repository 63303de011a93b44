/*
 * Converts a ProductByEntityV2Response into BottomSheetData2 made of a title, one item per product
 * and a drag flag, and replaces each null with an empty or false default.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetData2;
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetItem2;
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Data;
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Response;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductBottomSheetMapper {

    public static final BottomSheetData2 toBottomSheetModel(ProductByEntityV2Response productByEntityV2Response) {
        ArrayList<BottomSheetItem2> items = new ArrayList<>();
        String title = "";
        boolean showDrag = false;
        // A null response yields an empty title, an empty item list and no drag option.
        if (productByEntityV2Response != null) {
            String label = productByEntityV2Response.getLabel();
            if (label != null) {
                title = label;
            }
            List<ProductByEntityV2Data> products = productByEntityV2Response.getItems();
            if (products != null) {
                // Product order is kept; a null name becomes an empty string while the image
                // passes through unchanged.
                for (ProductByEntityV2Data productByEntityV2Data : products) {
                    String name = productByEntityV2Data.getName();
                    if (name == null) {
                        name = "";
                    }
                    items.add(new BottomSheetItem2(name, productByEntityV2Data.getImage()));
                }
            }
            Boolean showDragOption = productByEntityV2Response.getShowDragOption();
            showDrag = showDragOption != null ? showDragOption.booleanValue() : false;
        }
        // Example: a null label, one product with a null name and image img, and a null
        // showDragOption give BottomSheetData2("", [("", img)], false).
        return new BottomSheetData2(title, items, showDrag);
    }
}
