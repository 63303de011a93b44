/*
 * Shows a congrats panel with a title, a subtitle, a pin text and a copy button. The title and
 * subtitle come from contents[0] and contents[1]. The first button's own content list carries
 * three roles: entry 0 is the button label, entry 1 the pin text, and entry 2 the content passed
 * to the copy listener. onCreate restores the four data fields, onCreateView finds the four views,
 * onActivityCreated binds them, and onSaveInstanceState writes back the same keys.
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

public class CongratsPanelCopyToClipboardFragment extends Fragment {

    /**
     * Handed to the copy listener. It is not part of the saved state.
     */
    public final ThrottleState throttleState = new ThrottleState();
    public ArrayList<Content> contents;
    public ArrayList<Button> buttons;
    public TrackingNode trackingNode;
    public PrepaidModel prepaidModel;
    public TextView pinView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView buttonView;

    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Content titleContent = ContentTextUtils.getItemAt(0, contents);
        // Index 1 of contents is the subtitle. A one-entry list leaves the subtitle view as
        // inflated.
        final Content subtitileContent = ContentTextUtils.getItemAt(1, contents);
        if (titleContent != null) {
            bindText(titleContent, titleView);
        }
        if (subtitileContent != null) {
            bindText(subtitileContent, subtitleView);
        }

        final Button button = ContentTextUtils.getItemAt(0, buttons);
        if (button != null) {
            final Content buttonContent = ContentTextUtils.getItemAt(0, button.getContent());
            // Index 2 is looked up whether or not a label exists and is passed to the listener as
            // returned, possibly null.
            final Content copyContent = ContentTextUtils.getItemAt(2, button.getContent());
            if (buttonContent != null) {
                bindText(buttonContent, buttonView);
                // The listener is attached only when the label content exists, though an empty
                // label text still leaves the view hidden.
                buttonView.setOnClickListener(new CongratsPanelCopyToClipboardClickListener(this, throttleState, copyContent));
            }

            // The pin is bound independently of the label, so a button with a pin but no label
            // still shows the pin without a listener.
            final Content pinContent = ContentTextUtils.getItemAt(1, button.getContent());
            if (pinContent != null) {
                bindText(pinContent, pinView);
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read last and override restored values when both are present.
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

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The inflated view is returned unattached, for the fragment manager to add.
        final View view = inflater.inflate(PrepaidLayoutIds.prepaid_fragment_congrats_panel_copy_to_clipboard, container, false);
        titleView = view.findViewById(PrepaidIds.fragmentCongratsCopyToClipboardTitleTextView);
        subtitleView = view.findViewById(PrepaidIds.fragmentCongratsCopyToClipboardSubtitleTextView);
        pinView = view.findViewById(PrepaidIds.fragmentCongratsCopyToClipboardPinTextView);
        buttonView = view.findViewById(PrepaidIds.fragmentCongratsCopyToClipboardButtonTextView);
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        // These keys mirror the reads in onCreate.
        outState.putParcelableArrayList("extra_content", contents);
        outState.putParcelableArrayList("extra_buttons", buttons);
        outState.putParcelable("extra_tracking_node", trackingNode);
        outState.putParcelable("extra_prepaid_model", prepaidModel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Null or empty text leaves the view unchanged. Otherwise it shows the raw text, sets the
     * pesos-formatted description and makes the view visible. Non-empty text assumes textView is
     * not null.
     */
    public static void bindText(final Content content, final TextView textView) {
        final String text = ContentTextUtils.getContentText(content);
        if (!StringUtils2.isNullOrEmpty(text)) {
            textView.setText(text);
            textView.setContentDescription(PesosTextFormatter.formatPesosForSite(text));
            textView.setVisibility(View.VISIBLE);
        }
    }
}
