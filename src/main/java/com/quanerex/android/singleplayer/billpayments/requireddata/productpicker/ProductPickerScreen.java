/*
 * One page of the products response: paging data for the page loader, the product items and a
 * label used as the list header. Its constructor is private, so instances come from deserializing
 * the response.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dto.Paging;
import com.quanerex.android.singleplayer.billpayments.common.ui.PageLoader;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public final class ProductPickerScreen extends RequiredDataScreen implements PageLoader.PagedResponse, Serializable {

    private static final long serialVersionUID = -5676584968714707733L;

    private final Paging paging;

    private final List<ProductListItem> results;

    private final String label;

    private ProductPickerScreen(Paging paging, @NonNull List<ProductListItem> results, String label) {
        this.paging = paging;
        this.results = results;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public Paging getPaging() {
        return paging;
    }

    /**
     * Returns a new copy on each call, so callers may change it without touching the stored list;
     * the constructor keeps the list it is given without copying.
     */
    public List<ProductListItem> getResults() {
        return new ArrayList<>(results);
    }

    @Override
    public String toString() {
        return "ProductPickerScreen{" +
            "super=" + super.toString() +
            "paging=" + paging +
            ", results=" + results +
            ", label='" + label + '\'' +
            '}';
    }
}
