/*
 * Shows a section header. A non-empty title is treated as a string resource name and its text is
 * displayed, while an empty or missing title hides the header layout. It passes a null click
 * listener to the base, so the header never forwards taps.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mercadopago.sdk.utils.ResourceUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.wallet.R;

public class SettingHeaderViewHolder extends BaseSettingRowViewHolder {

    private final TextView mTitle;

    private final FrameLayout mHeaderLayout;

    /**
     * Holds the same view as the base rootView field, which this field shadows within this class.
     */
    private final View rootView;

    public SettingHeaderViewHolder(View view) {
        super(view, null);
        mTitle = (TextView) view.findViewById(R.id.section_title);
        mHeaderLayout = (FrameLayout) view.findViewById(R.id.header_section_layout);
        rootView = view;
    }

    public void bindObjectValue(String title) {
        if (StringUtils.isNotEmpty(title)) {
            Context c = rootView.getContext();
            mTitle.setText(c.getString(ResourceUtils.getResourceId(c, title, "string")));
        } else {
            mHeaderLayout.setVisibility(View.GONE);
        }
    }
}
