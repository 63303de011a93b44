/*
 * Shows a congrats screen with an optional title, description, primary and secondary button, and
 * an image, all taken from the CongratsFragmentDto in data. onCreate restores data from the saved
 * state and then from the arguments under the key fragment_data, and onSaveInstanceState saves it
 * back under that key. onCreateView inflates the layout and caches the five views, and
 * onActivityCreated fills them, which needs both data and the views to be set first.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanerex.android.singleplayer.billpayments.common.utils.ImageViewUtilsKt;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto;

/**
 * Generic Congrats Fragment.
 */
public class GenericCongratsFragment extends Fragment {

    public CongratsFragmentDto data;

    public AndesTextView descriptionView;

    public AndesTextView titleView;

    public AndesButton primaryButton;

    public AndesButton secondaryButton;

    public CanvasImageView imageView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutIds.billpayments_fragment_generic, container, false);

        titleView = view.findViewById(BillPaymentsViewIds.generic_tv_title);
        descriptionView = view.findViewById(BillPaymentsViewIds.generic_tv_description);
        primaryButton = view.findViewById(BillPaymentsViewIds.generic_btn_primary);
        secondaryButton = view.findViewById(BillPaymentsViewIds.generic_btn_secondary);
        imageView = view.findViewById(BillPaymentsViewIds.generic_image_view);

        return view;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are only switched to visible here and never hidden, so a missing title or
        // description leaves whatever visibility the inflated layout gives them.
        if (data.getTitle() != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(data.getTitle());
        }

        if (data.getDescription() != null) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(data.getDescription());
        }

        if (data.getButtonPrimary() != null) {
            primaryButton.setText(data.getButtonPrimary().getLabel());
            primaryButton.setHierarchy(data.getButtonPrimary().getStyle());
            primaryButton.setVisibility(View.VISIBLE);
            // The two buttons share the listener class and differ only in the index passed along
            // with this fragment: 0 for the primary button and 1 for the secondary.
            primaryButton.setOnClickListener(new CongratsClickListener(this, 0));
        }

        if (data.getButtonSecondary() != null) {
            secondaryButton.setText(data.getButtonSecondary().getLabel());
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setHierarchy(data.getButtonSecondary().getStyle());
            secondaryButton.setOnClickListener(new CongratsClickListener(this, 1));
        }

        // Called unconditionally, with no null check on the image here, so any handling of a
        // missing image is left to loadImageInto.
        ImageViewUtilsKt.loadImageInto(data.getImage(), imageView);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            data = savedInstanceState.getParcelable("fragment_data");
        }

        // Arguments override any restored value, since they are read second.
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
