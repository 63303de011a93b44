/*
 * Fills a view's search_box TextView with the query, or with the hint when the query is null or
 * empty, and colors the text by mode.
 */
package com.quanerex.android.maps.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.StringRes;

public class SearchBoxBinder {

    public final String mode;
    public final String query;

    public SearchBoxBinder(String query, String mode) {
        this.query = query;
        this.mode = mode;
    }

    public final void bind(View view) {
        TextView searchBox = (TextView) view.findViewById(IdRes.search_box);
        String text = query;
        searchBox.setText(TextUtils.isEmpty(text) ? view.getContext().getString(StringRes.maps_search_hint) : text);
        // Only mode "text" with a non-empty query gets ui_meli_black. An empty query in any mode,
        // or any other or null mode, gets maps_gray_light.
        searchBox.setTextColor(ContextCompat.getColor(view.getContext(), "text".equals(mode) && !TextUtils.isEmpty(text) ? ColorRes.ui_meli_black : ColorRes.maps_gray_light));
    }
}
