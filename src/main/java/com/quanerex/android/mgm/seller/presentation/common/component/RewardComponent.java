/*
 * Inflates a reward chip row and shows a plain string in it.
 */
package com.quanerex.android.mgm.seller.presentation.common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.mgm.seller.R;

public class RewardComponent extends Component {
    private View view;
    private TextView textView;

    @Override
    public View onCreateView(final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.mgmseller_row_reward, parent, false);

        textView = (TextView) view.findViewById(R.id.mgmseller_reward_row_description);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Takes a String, so it overloads rather than overrides setDetails(Section). A Section passed
     * through the base type reaches the empty base method and leaves the text as inflated. Null
     * strings are ignored.
     */
    public void setDetails(final String detail) {
        if (detail == null) {
            return;
        }

        textView.setText(detail);
    }
}
