/*
 * Shows a congrats screen whose title, label and one optional button come from the
 * CongratsFragmentDto kept in data. onCreate fills data from the saved state and then from the
 * arguments, both under the key fragment_data, and onSaveInstanceState writes it back under that
 * same key. onCreateView inflates the layout and caches the three views, and onActivityCreated
 * then fills them, so data and the views must both be set before that call.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto;

/**
 * Alias Congrats Fragment.
 */
public class AliasCongratsFragment extends Fragment {

    /**
     * Read in onCreate and dereferenced in onActivityCreated with no null check, so it must arrive
     * through the arguments or the saved state.
     */
    public CongratsFragmentDto data;

    public AndesTextView titleView;

    public AndesTextView labelView;

    public AndesButton buttonView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutIds.billpayments_fragment_alias, container, false);

        titleView = view.findViewById(BillPaymentsViewIds.alias_tv_title);
        labelView = view.findViewById(BillPaymentsViewIds.alias_tv_label);
        buttonView = view.findViewById(BillPaymentsViewIds.alias_btn);

        return view;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each part is shown only when its data is present; the label is also hidden when it is an
        // empty string, while an empty title still counts as visible.
        final boolean isButtonVisible = data.getButtonPrimary() != null;

        final boolean isTitleVisible = data.getTitle() != null;
        final boolean isLabelVisible = data.getLabel() != null && !data.getLabel().isEmpty();

        titleView.setVisibility((isTitleVisible ? View.VISIBLE : View.GONE));
        if (isTitleVisible) {
            titleView.setText(data.getTitle());
        }

        labelView.setVisibility((isLabelVisible ? View.VISIBLE : View.GONE));
        if (isLabelVisible) {
            labelView.setText(data.getLabel());
        }

        buttonView.setVisibility((isButtonVisible ? View.VISIBLE : View.GONE));
        // The click listener reads the deep link from data when the click happens, parses it into
        // a Uri and starts the intent that DeeplinkNavigator builds from the activity's base
        // context.
        if (isButtonVisible) {
            buttonView.setText(data.getButtonPrimary().getLabel());
            buttonView.setHierarchy(data.getButtonPrimary().getStyle());
            // The fragment must be attached when the button is clicked.
            buttonView.setOnClickListener(v -> startActivity(DeeplinkNavigator.createDeeplinkIntent(
                requireActivity().getBaseContext(), Uri.parse(data.getButtonPrimary().getDeepLink()))));
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            data = savedInstanceState.getParcelable("fragment_data");
        }

        // Runs after the saved-state read, so arguments win over the restored value whenever they
        // exist; the saved copy only matters when the fragment has no arguments.
        if (getArguments() != null) {
            data = getArguments().getParcelable("fragment_data");
        }

    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        outState.putParcelable("fragment_data", data);
        super.onSaveInstanceState(outState);
    }

}
