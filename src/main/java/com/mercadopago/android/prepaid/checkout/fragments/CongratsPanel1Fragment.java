/*
 * Shows a one-title, one-button congrats panel. onCreate restores the content list, button list,
 * tracking node and model from arguments or saved state. onCreateView inflates the layout and
 * keeps the two text views. onActivityCreated fills those views from the first entry of each list
 * and attaches the click listener. onSaveInstanceState writes the same four keys that onCreate
 * reads, so the panel keeps its data across recreation. The public fields are read by the click
 * listener, which receives this fragment.
 */
package com.mercadopago.android.prepaid.checkout.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Content;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.common.ui.ThrottleState;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.common.util.PesosTextFormatter;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public class CongratsPanel1Fragment extends Fragment {

    public ArrayList<Content> contents;
    public ArrayList<Button> buttons;
    public TrackingNode trackingNode;
    public PrepaidModel prepaidModel;
    /**
     * Created once per fragment instance and handed to the click listener. It is not written to
     * the bundle, so a recreated fragment starts with a fresh throttle state.
     */
    public final ThrottleState tracker = new ThrottleState();
    public TextView titleView;
    public TextView buttonView;

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only index 0 of each list is used. When getItemAt yields null, the matching view keeps
        // whatever text and visibility the layout gave it.
        final Content content = ContentTextUtils.getItemAt(0, contents);
        final Button button = ContentTextUtils.getItemAt(0, buttons);
        if (content != null) {
            final TextView textView = titleView;
            final String title = ContentTextUtils.getContentText(content);
            // A null or empty title leaves the view untouched. It is made visible only when there
            // is text to show.
            if (!StringUtils2.isNullOrEmpty(title)) {
                textView.setText(title);
                // The visible text stays raw, while the accessibility description is whatever
                // formatPesosForSite returns for that same string.
                textView.setContentDescription(PesosTextFormatter.formatPesosForSite(title));
                textView.setVisibility(View.VISIBLE);
            }
        }
        if (button != null) {
            final Content buttonContent = ContentTextUtils.getItemAt(0, button.getContent());
            if (buttonContent != null) {
                final TextView textView = buttonView;
                final String buttonText = ContentTextUtils.getContentText(buttonContent);
                if (!StringUtils2.isNullOrEmpty(buttonText)) {
                    textView.setText(buttonText);
                    textView.setContentDescription(PesosTextFormatter.formatPesosForSite(buttonText));
                    textView.setVisibility(View.VISIBLE);
                }
                // The listener is attached whenever the button has a first content, even if its
                // text was empty and the view was never made visible.
                buttonView.setOnClickListener(new CongratsPanel1ClickListener(this, tracker));
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read first and arguments second, so when both are present the argument
        // values overwrite the restored ones. With neither present, all four fields stay null.
        if (savedInstanceState != null) {
            contents = savedInstanceState.getParcelableArrayList("extra_content");
            buttons = savedInstanceState.getParcelableArrayList("extra_buttons");
            trackingNode = savedInstanceState.getParcelable("extra_tracking_node");
            prepaidModel = savedInstanceState.getParcelable("extra_prepaid_model");
        }
        if (getArguments() != null) {
            contents = getArguments().getParcelableArrayList("extra_content");
            buttons = getArguments().getParcelableArrayList("extra_buttons");
            trackingNode = getArguments().getParcelable("extra_tracking_node");
            prepaidModel = getArguments().getParcelable("extra_prepaid_model");
        }
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(PrepaidLayoutIds.prepaid_fragment_congrats_panel_1, container, false);
        // These references are assigned only here, so onActivityCreated relies on the lifecycle
        // having run onCreateView first.
        titleView = view.findViewById(PrepaidIds.title_congrats_panel_1);
        buttonView = view.findViewById(PrepaidIds.button_congrats_panel_1);
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        // These keys must match the ones read in onCreate. A null field is stored as null and
        // comes back as null.
        outState.putParcelableArrayList("extra_content", contents);
        outState.putParcelableArrayList("extra_buttons", buttons);
        outState.putParcelable("extra_tracking_node", trackingNode);
        outState.putParcelable("extra_prepaid_model", prepaidModel);
        super.onSaveInstanceState(outState);
    }
}
