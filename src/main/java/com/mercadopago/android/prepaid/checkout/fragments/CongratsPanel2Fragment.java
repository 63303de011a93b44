/*
 * Shows a congrats panel with two title-and-button pairs. Entries 0 and 1 of contents and of
 * buttons are matched by index. onCreate restores the four data fields from arguments or saved
 * state, and onCreateView finds the four text views. onActivityCreated binds each pair through
 * bindText and wires a separate listener to each button. Both listeners share one throttle state.
 * onSaveInstanceState writes back the keys that onCreate reads.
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

public class CongratsPanel2Fragment extends Fragment {

    /**
     * One instance is passed to both button listeners, so they work against the same throttle
     * state. It is not saved in the bundle.
     */
    public final ThrottleState throttleState = new ThrottleState();
    public ArrayList<Content> contents;
    public ArrayList<Button> buttons;
    public TrackingNode trackingNode;
    public PrepaidModel prepaidModel;
    public TextView firstTitleView;
    public TextView firstButtonView;
    public TextView secondTitleView;
    public TextView secondButtonView;

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first pair uses index 0 of both lists. A null item skips its view, leaving the
        // inflated visibility in place.
        final Content content = ContentTextUtils.getItemAt(0, contents);
        final Button button = ContentTextUtils.getItemAt(0, buttons);

        if (content != null) {
            bindText(content, firstTitleView);
        }

        // A button's label comes from the first entry of its own content list, not from the
        // fragment's contents list.
        if (button != null) {
            final Content buttonContent = ContentTextUtils.getItemAt(0, button.getContent());
            if (buttonContent != null) {
                bindText(buttonContent, firstButtonView);
                // The listener is set as soon as the label content exists, even when bindText left
                // the view hidden because the text was empty.
                firstButtonView.setOnClickListener(new CongratsPanel2FirstButtonClickListener(this, throttleState));
            }
        }

        // Index 1 drives the second pair. With one-entry lists, and if getItemAt yields null
        // there, the second title and button stay as inflated and get no listener.
        final Content secondContent = ContentTextUtils.getItemAt(1, contents);
        final Button secondButton = ContentTextUtils.getItemAt(1, buttons);

        if (secondContent != null) {
            bindText(secondContent, secondTitleView);
        }

        if (secondButton != null) {
            final Content buttonContent = ContentTextUtils.getItemAt(0, secondButton.getContent());
            if (buttonContent != null) {
                bindText(buttonContent, secondButtonView);
                secondButtonView.setOnClickListener(new CongratsPanel2SecondButtonClickListener(this, throttleState));
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read after saved state, so they take precedence when both exist.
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
        // The layout is not attached here, because the fragment manager attaches the returned
        // view.
        final View view = inflater.inflate(PrepaidLayoutIds.prepaid_fragment_congrats_panel_2, container, false);
        firstTitleView = view.findViewById(PrepaidIds.first_title_congrats_panel_2);
        firstButtonView = view.findViewById(PrepaidIds.first_button_congrats_panel_2);
        secondTitleView = view.findViewById(PrepaidIds.second_title_congrats_panel_2);
        secondButtonView = view.findViewById(PrepaidIds.second_button_congrats_panel_2);
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        outState.putParcelableArrayList("extra_content", contents);
        outState.putParcelableArrayList("extra_buttons", buttons);
        outState.putParcelable("extra_tracking_node", trackingNode);
        outState.putParcelable("extra_prepaid_model", prepaidModel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Static and stateless, so it works on any content and view pair. For example, text "$ 50" is
     * shown as is, while the description becomes formatPesosForSite("$ 50"). Null or empty text
     * leaves textView unchanged. Non-empty text assumes textView is not null.
     */
    public static void bindText(final Content content, final TextView textView) {
        final String mainTitle = ContentTextUtils.getContentText(content);
        if (!StringUtils2.isNullOrEmpty(mainTitle)) {
            textView.setText(mainTitle);
            textView.setContentDescription(PesosTextFormatter.formatPesosForSite(mainTitle));
            textView.setVisibility(View.VISIBLE);
        }
    }
}
