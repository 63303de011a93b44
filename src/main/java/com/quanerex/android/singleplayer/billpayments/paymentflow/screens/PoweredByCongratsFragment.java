/*
 * Shows a powered-by congrats block made of a label and an image, both taken from the
 * CongratsFragmentDto in data. onCreate restores data from the saved state and then from the
 * arguments under the key fragment_data, and onSaveInstanceState writes it back. onCreateView
 * inflates the layout and caches both views, and onActivityCreated fills them.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanerex.android.singleplayer.billpayments.common.utils.ImageViewUtilsKt;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto;

/**
 * Powered By Congrats Fragment.
 */
public class PoweredByCongratsFragment extends Fragment {

    public CongratsFragmentDto data;

    public TextView labelView;

    public CanvasImageView imageView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutIds.billpayments_fragment_powered_by, container, false);

        labelView = view.findViewById(BillPaymentsViewIds.powered_tv_description);
        imageView = view.findViewById(BillPaymentsViewIds.powered_image_view);

        return view;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Unlike the other congrats fragments, the label is set with no null or empty check, and
        // the view's visibility is never changed here.
        labelView.setText(data.getLabel());

        ImageViewUtilsKt.loadImageInto(data.getImage(), imageView);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            data = savedInstanceState.getParcelable("fragment_data");
        }

        // Read after the saved state, so arguments take precedence whenever they are present.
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
