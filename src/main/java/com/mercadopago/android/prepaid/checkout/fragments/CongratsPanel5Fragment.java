/*
 * Shows a congrats panel with one info text and one styled button, both taken from index 0 of
 * their lists. onCreate restores the four data fields from arguments or saved state, and
 * onCreateView finds the text view and the AndesButton. onActivityCreated fills the text, applies
 * the button style, sets its label and attaches a throttled listener. onSaveInstanceState writes
 * back the same keys.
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

import com.quanerex.android.andesui.button.AndesButton;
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
import com.mercadopago.android.prepaid.common.util.StyleMapper;

import java.util.ArrayList;

public class CongratsPanel5Fragment extends Fragment {

    /**
     * Passed to the button listener. A fresh instance exists per fragment, since it is not saved.
     */
    public final ThrottleState tracker = new ThrottleState();

    public ArrayList<Content> contents;
    public ArrayList<Button> buttons;
    public TrackingNode trackingNode;
    public PrepaidModel prepaidModel;
    public AndesButton button;
    public TextView infoTextView;

    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only contents[0] is shown. Extra entries in the list are ignored.
        final Content infoContent = ContentTextUtils.getItemAt(0, contents);

        if (infoContent != null) {
            final String infoText = ContentTextUtils.getContentText(infoContent);
            if (!StringUtils2.isNullOrEmpty(infoText)) {
                // Null checks on both the text and the view let a missing layout view or empty
                // text pass without effect.
                if (infoTextView != null) {
                    infoTextView.setText(infoText);
                    infoTextView.setContentDescription(PesosTextFormatter.formatPesosForSite(infoText));
                    infoTextView.setVisibility(View.VISIBLE);
                }
            }
        }

        final Button buttonData = ContentTextUtils.getItemAt(0, buttons);
        if (buttonData != null) {
            final Content buttonContent = ContentTextUtils.getItemAt(0, buttonData.getContent());
            if (buttonContent != null) {
                // Styling is applied before the label and runs even when the text is empty or the
                // button reference is null.
                StyleMapper.applyHierarchy(button, buttonData);
                // The local copy is null-checked together with the text, so the label is only set
                // when both are present.
                final AndesButton andesButton = button;
                final String text = ContentTextUtils.getContentText(buttonContent);
                if (!StringUtils2.isNullOrEmpty(text) && andesButton != null) {
                    andesButton.setText(text);
                    andesButton.setVisibility(View.VISIBLE);
                }
                // The listener is attached whenever label content exists, even if the button
                // stayed hidden for lack of text.
                if (button != null) {
                    button.setOnClickListener(new CongratsPanel5ButtonClickListener(this, tracker));
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is applied first and arguments second, so arguments prevail.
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

    /**
     * Marked nullable, though this body always returns the inflated view.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(PrepaidLayoutIds.prepaid_fragment_congrats_panel_5, container, false);
        infoTextView = view.findViewById(PrepaidIds.congratsPanel5InfoTextView);
        button = view.findViewById(PrepaidIds.button_congrats_panel_5);
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        // These keys are the ones onCreate reads back.
        outState.putParcelableArrayList("extra_content", contents);
        outState.putParcelableArrayList("extra_buttons", buttons);
        outState.putParcelable("extra_tracking_node", trackingNode);
        outState.putParcelable("extra_prepaid_model", prepaidModel);
        super.onSaveInstanceState(outState);
    }
}
