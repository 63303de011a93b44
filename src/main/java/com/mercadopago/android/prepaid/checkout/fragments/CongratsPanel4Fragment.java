/*
 * Shows a congrats panel with a styled primary button, an info text, a second title and a
 * secondary text button. Data is restored in onCreate, views are found in onCreateView, and
 * onActivityCreated binds them. The button lists are split by index: buttons[0] goes to the styled
 * AndesButton and buttons[1] to the text view. Likewise contents[0] fills the info text and
 * contents[1] the second title. Both listeners share one throttle state, and onSaveInstanceState
 * writes the same keys onCreate reads.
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

public class CongratsPanel4Fragment extends Fragment {

    /**
     * Shared by the listeners on both buttons. It is not saved across recreation.
     */
    public final ThrottleState throttleState = new ThrottleState();
    public ArrayList<Content> contents;
    public ArrayList<Button> buttons;
    public TrackingNode trackingNode;
    public PrepaidModel prepaidModel;
    public TextView secondButtonView;
    public TextView infoTextView;
    public TextView secondTitleView;
    /**
     * Styled through StyleMapper from the first button's data, unlike the plain text views below.
     */
    public AndesButton firstButton;

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Index 0 of buttons is reserved for the styled button. Index 1 is handled further down
        // for secondButtonView.
        final Button firstAndesButton = ContentTextUtils.getItemAt(0, buttons);

        if (firstAndesButton != null) {
            final Content content = ContentTextUtils.getItemAt(0, firstAndesButton.getContent());
            if (content != null) {
                if (firstButton != null) {
                    // The label comes from content.getText() rather than getContentText. The
                    // button is made visible without an empty-text check.
                    firstButton.setText(content.getText());
                    firstButton.setVisibility(View.VISIBLE);
                }
                // Styling runs after the text is set and before the listener is attached. It is
                // called even when firstButton is null.
                StyleMapper.applyHierarchy(firstButton, firstAndesButton);
                if (firstButton != null) {
                    firstButton.setOnClickListener(new CongratsPanel4FirstButtonClickListener(this, throttleState));
                }
            }
        }

        // contents[0] feeds infoTextView and contents[1] feeds secondTitleView. The binding order
        // below does not matter, because each view is written once.
        final Content title = ContentTextUtils.getItemAt(0, contents);
        final Content secondTitle = ContentTextUtils.getItemAt(1, contents);
        final Button button = ContentTextUtils.getItemAt(1, buttons);

        if (secondTitle != null) {
            bindText(secondTitle, secondTitleView);
        }
        if (title != null) {
            bindText(title, infoTextView);
        }

        // The secondary button's label is the first entry of its own content list.
        if (button != null) {
            final Content buttonContent = ContentTextUtils.getItemAt(0, button.getContent());
            if (buttonContent != null) {
                bindText(buttonContent, secondButtonView);
                // The listener is attached whenever the label content exists, even if bindText
                // skipped an empty text.
                secondButtonView.setOnClickListener(new CongratsPanel4SecondButtonClickListener(this, throttleState));
            }
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments overwrite the restored values when both bundles are present.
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
        final View view = inflater.inflate(PrepaidLayoutIds.prepaid_fragment_congrats_panel_4, container, false);
        // A layout without these ids leaves the field null. bindText and the firstButton checks
        // tolerate that.
        firstButton = view.findViewById(PrepaidIds.first_button);
        secondTitleView = view.findViewById(PrepaidIds.second_title_congrats_panel_4);
        infoTextView = view.findViewById(PrepaidIds.congratsPanel4InfoTextView);
        secondButtonView = view.findViewById(PrepaidIds.second_button_congrats_panel_4);
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        // The key names must stay in sync with onCreate.
        outState.putParcelableArrayList("extra_content", contents);
        outState.putParcelableArrayList("extra_buttons", buttons);
        outState.putParcelable("extra_tracking_node", trackingNode);
        outState.putParcelable("extra_prepaid_model", prepaidModel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Skips binding when the text is null or empty or when textView is null. Otherwise it shows
     * the raw text with a pesos-formatted description.
     */
    public static void bindText(final Content content, final TextView textView) {
        final String mainTitle = ContentTextUtils.getContentText(content);
        if (!StringUtils2.isNullOrEmpty(mainTitle) && textView != null) {
            textView.setText(mainTitle);
            textView.setContentDescription(PesosTextFormatter.formatPesosForSite(mainTitle));
            textView.setVisibility(View.VISIBLE);
        }
    }
}
