/*
 * Renders a section's description as HTML-formatted text in a paragraph row. This is the factory's
 * default for unknown types.
 */
package com.quanerex.android.mgm.seller.presentation.common.component;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.core.dto.Section;

/**
 * Covers the single-argument Html.fromHtml used below.
 */
@SuppressWarnings("deprecation")
public class ParagraphComponent extends Component {
    private View view;
    private TextView textView;

    @Override
    public View onCreateView(final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.mgmseller_row_paragraph, parent, false);

        textView = (TextView) view.findViewById(R.id.mgmseller_description_row_description);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Must run after onCreateView, and a null section is ignored. Markup in the description is
     * rendered as styling, not shown literally: for example, "<b>5%</b>" appears as a bold 5%.
     */
    @Override
    public void setDetails(final Section description) {
        if (description == null) {
            return;
        }

        textView.setText(Html.fromHtml(description.getDescription()));
    }

}
