/*
 * A full-screen dialog that shows a terms-and-conditions title and body with a close image. The
 * texts come from a TermsAndConditions parcelable under "extra_terms_conditions" in the fragment
 * arguments, which TermsAndConditionFragmentCreator.create supplies. onCreateDialog drops the
 * title bar, onStart stretches the window and makes it transparent, and onViewCreated fills the
 * texts and wires the close click.
 */
package com.mercadopago.android.prepaid.checkout.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidStyleIds;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher;
import com.mercadopago.android.prepaid.checkout.dtos.TermsAndConditions;
import com.mercadopago.android.prepaid.common.util.ImageResourceLoader;
import com.mercadopago.android.prepaid.common.util.StringUtils;

public class TermsAndConditionsFragment extends DialogFragment {

    /**
     * Shared by name with the creator, and the two strings must stay identical.
     */
    private static final String EXTRA_TERMS_CONDITIONS = "extra_terms_conditions";

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        final int style;
        final int theme;

        // requestWindowFeature has to run before the dialog's content is set, so it comes right
        // after the dialog is built.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        theme = PrepaidStyleIds.PrepaidDialogFullscreenStyle;
        style = 0;
        // A style of 0 is DialogFragment.STYLE_NORMAL, paired with the prepaid full-screen dialog
        // theme.
        setStyle(style, theme);

        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container, and the dialog adds it.
        return inflater.inflate(PrepaidLayoutIds.prepaid_fragment_congrats_terms_and_conditions, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog, and then the window is
        // left alone.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // MATCH_PARENT in both directions together with the transparent background makes the
            // window fill the screen and lets the layout's own background show through.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final void onViewCreated(final View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        final TextView titleText, subtitleText;

        // Arguments that are missing or lack the key are treated as misuse and throw immediately.
        if (getArguments() == null || !getArguments().containsKey(EXTRA_TERMS_CONDITIONS)) {
            throw new AssertionError("Use factory method");
        }

        final TermsAndConditions termsAndConditions = getArguments().getParcelable(EXTRA_TERMS_CONDITIONS);

        titleText = contentView.findViewById(PrepaidIds.tyc_congrats_fragment_title);
        subtitleText = contentView.findViewById(PrepaidIds.tyc_congrats_fragment_subtitle);


        // If the key holds null, both text views keep whatever the layout inflated.
        if (termsAndConditions != null) {
            final String title = termsAndConditions.getTitle();

            // A null or empty title becomes "", which clears the text view instead of leaving
            // layout text. The body is handled the same way.
            titleText.setText(StringUtils.isNullOrEmpty(title) ? "" : title);

            final String body = termsAndConditions.getBody();

            subtitleText.setText(StringUtils.isNullOrEmpty(body) ? "" : body);
        }

        final ImageView closeImage = contentView.findViewById(PrepaidIds.close_image);

        // The close icon is loaded by resource name through the shared image loader.
        ImageResourceLoader.INSTANCE
            .loadImage(closeImage, "prepaid_dialog_close");

        // Clicks on the close image go to a ClickDispatcher built with this fragment and the value
        // 11.
        closeImage.setOnClickListener(new ClickDispatcher(this, 11));
    }
}
