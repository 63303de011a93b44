/*
 * Shows a technical spec row: the section's description next to an icon loaded from the section's
 * icon value.
 */
package com.quanerex.android.mgm.seller.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.core.dto.Section;

public class TechnicalSpecComponent extends Component {
    private View view;
    private TextView textView;
    /**
     * Image view that fetches its picture itself from the URI string it is given.
     */
    private SimpleDraweeView icon;

    @Override
    public View onCreateView(final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.mgmseller_row_technical_spec, parent, false);

        textView = (TextView) view.findViewById(R.id.mgmseller_technicalspec_row_description);
        icon = (SimpleDraweeView) view.findViewById(R.id.mgmseller_technicalspec_row_icon);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Both views come from onCreateView, which must run first. A null section leaves the text and
     * icon as inflated, and getIcon is passed straight through as the image URI string.
     */
    @Override
    public void setDetails(final Section detail) {
        if (detail == null) {
            return;
        }

        textView.setText(detail.getDescription());
        icon.setImageURI(detail.getIcon());
    }
}
