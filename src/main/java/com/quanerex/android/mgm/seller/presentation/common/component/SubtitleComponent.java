/*
 * Inflates a subtitle row and fills it with a section's description as plain text.
 */
package com.quanerex.android.mgm.seller.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.core.dto.Section;

public class SubtitleComponent extends Component {

    private View view;
    private TextView textView;

    @Override
    public View onCreateView(final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.mgmseller_row_subtitle, parent, false);

        textView = (TextView) view.findViewById(R.id.mgmseller_subtitle_row_description);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * textView exists only after onCreateView, so this must follow it. A null section leaves the
     * row as inflated. Unlike ParagraphComponent, the description is shown literally, with no HTML
     * parsing.
     */
    @Override
    public void setDetails(final Section detail) {
        if (detail == null) {
            return;
        }

        textView.setText(detail.getDescription());
    }
}
