/*
 * Shows a section's description as a tappable row. A tap does nothing itself; it builds a
 * TapLinkEvent from the section and hands it to EventBus.
 */
package com.quanerex.android.mgm.seller.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.core.dto.Section;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.event.TapLinkEvent;

import de.greenrobot.event.EventBus;

public class LinkComponent extends Component {
    private View view;
    private TextView textView;

    @Override
    public View onCreateView(final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.mgmseller_row_link, parent, false);

        textView = (TextView) view.findViewById(R.id.mgmseller_link_row_description);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Needs onCreateView to run first, since textView is assigned there. A null section leaves the
     * row as inflated.
     */
    @Override
    public void setDetails(final Section detail) {
        if (detail == null) {
            return;
        }

        textView.setText(detail.getDescription());
        textView.setOnClickListener(v -> onClickListener(detail));
    }

    /**
     * The URL and screen title are read at tap time from the section captured in setDetails.
     */
    private void onClickListener(final Section detail) {
        EventBus.a().e(new TapLinkEvent(detail.getUrl(), detail.getScreenTitle()));
    }
}
