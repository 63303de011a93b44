/*
 * Shows a String title for both the main title row and the section title rows; the row view must
 * be a TextView.
 */
package com.quanerex.android.maps.filter.screen.list;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.maps.StringRes;

public final class TitleHolder extends BindableHolder {

    public TitleHolder(final View view) {
        super(view);
    }

    @Override
    public final void bind(final Object object) {
        // The title is inserted into the maps_title_style string and the result is parsed as HTML,
        // so any markup in that resource styles the text.
        final String title = (String) object;
        ((TextView) itemView).setText(Html.fromHtml(itemView.getContext()
                .getString(StringRes.maps_title_style, title)));
    }
}
