/*
 * Supplies the base dialog with its layout and its accept and remind-me views, then restyles the
 * close button. The base reads getDialogLayoutId while building the dialog, and its onViewCreated
 * calls getAcceptButton and getRemindButton to attach the click listeners.
 */
package com.quanerex.apprater.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quanerex.android.apprater.ui.AbstractAppRaterDialogFragment;
import com.quanerex.apprater.AppraterColors;
import com.quanerex.apprater.AppraterIds;
import com.quanerex.apprater.AppraterLayouts;

public class RateDialogFragment extends AbstractAppRaterDialogFragment {

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Must stay: the base call is what attaches the accept and remind listeners, so skipping
        // it leaves both buttons inert.
        super.onViewCreated(view, savedInstanceState);

        // The close view gets a transparent background and a white tint; the cast below fails
        // unless that view is an ImageView.
        view.findViewById(AppraterIds.ui_melidialog_close_button).setBackgroundColor(ContextCompat.getColor(view.getContext(), AppraterColors.andes_transparent));
        ((ImageView)view.findViewById(AppraterIds.ui_melidialog_close_button)).setColorFilter(ContextCompat.getColor(view.getContext(), AppraterColors.andes_white));

    }

    @Override
    public final View getAcceptButton(final View mainView) {
        // If the layout lacks this id, the result is null and the base's setOnClickListener call
        // throws.
        return mainView.findViewById(AppraterIds.aso_rate_accept_button);
    }

    @Override
    public final View getRemindButton(final View mainView) {
        return mainView.findViewById(AppraterIds.aso_rate_remind_me_button);
    }

    @Override
    public final int getDialogLayoutId() {
        return AppraterLayouts.apprater_mp_dialog_aso_rate;
    }
}
