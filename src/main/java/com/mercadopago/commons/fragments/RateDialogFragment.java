/*
 * Shows a three-button dialog asking the user to rate the app, and records the answer when the
 * dialog closes. The buttons and the back key only set userSelection and dismiss. onDismiss then
 * turns that selection into a stored status key through RateAppUtils. An accepted answer also
 * opens the Play Store through SocialUtils. An analytics event is sent when the view is shown and
 * again with the outcome.
 */
package com.mercadopago.commons.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.mercadopago.commons.R;
import com.mercadopago.commons.util.RateAppUtils;
import com.mercadopago.commons.util.SocialUtils;
import com.mercadopago.sdk.tracking.AnalyticsTracker;

public class RateDialogFragment extends DialogFragment {

    private static final String RATE_DIALOG_CATEGORY = "RATE_DIALOG";
    private static final String SHOW_ACTION = "SHOW";
    private static final String ACCEPTED_ACTION = "ACCEPTED";
    private static final String DECLINED_ACTION = "DECLINED";
    private static final String REMEMBER_ME_ACTION = "REMEMBER_ME";

    /**
     * The application context is captured in onCreateView and later used by onDismiss to save the
     * status. onDismiss therefore depends on the view having been created first.
     */
    private Context context;
    /**
     * This stays null until a button or the back key sets it. onDismiss treats null as
     * REMEMBER_ME.
     */
    private ASOUserSelection userSelection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_aso_rate, container);
        setupComponents(view);
        context = inflater.getContext().getApplicationContext();
        AnalyticsTracker.trackEvent(RATE_DIALOG_CATEGORY, SHOW_ACTION);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature is requested while the dialog is built, before the fragment's view
        // becomes its content, because window features must be requested before content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                boolean handled = false;

                // Returning true consumes the back key, so the default cancel does not run.
                // onBackPressed records REMEMBER_ME and dismisses instead.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    handled = true;
                }

                return handled;
            }
        });

        return dialog;
    }

    private void setupComponents(View view) {
        Button acceptButton = (Button) view.findViewById(R.id.aso_rate_accept_button);
        Button declineButton = (Button) view.findViewById(R.id.aso_rate_decline_button);
        Button rememberMeButton = (Button) view.findViewById(R.id.aso_rate_remind_me_button);

        // Each button only records the choice and dismisses. All persistence and tracking happen
        // in onDismiss, so every way of closing goes through one path.
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userSelection = ASOUserSelection.ACCEPTED;
                dismiss();
            }
        });
        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userSelection = ASOUserSelection.DECLINED;
                dismiss();
            }
        });
        rememberMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userSelection = ASOUserSelection.REMEMBER_ME;
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismissal with no recorded choice counts as REMEMBER_ME. For example, it saves
        // "remind_me_date" and tracks RATE_DIALOG/REMEMBER_ME.
        userSelection = userSelection == null ? ASOUserSelection.REMEMBER_ME : userSelection;
        // The action starts as REMEMBER_ME_ACTION, so the REMEMBER_ME branch leaves it as is.
        String action = REMEMBER_ME_ACTION;

        switch (userSelection) {
            case ACCEPTED:
                RateAppUtils.saveStatus(context, "latest_accepted_rate_date");
                // getActivity() is passed here, while saveStatus uses the stored application
                // context.
                SocialUtils.goToPlayStore(getActivity());
                action = ACCEPTED_ACTION;
                break;
            case DECLINED:
                RateAppUtils.saveStatus(context, "latest_declined_rate_date");
                action = DECLINED_ACTION;
                break;
            // This branch falls through into default, which only breaks, so the result is the same
            // as an explicit break.
            case REMEMBER_ME:
                RateAppUtils.saveStatus(context, "remind_me_date");
            default:
                break;
        }

        AnalyticsTracker.trackEvent(RATE_DIALOG_CATEGORY, action);
    }

    /**
     * Public, so a host can route its own back handling here. It has the same effect as the
     * remind-me button.
     */
    public void onBackPressed() {
        userSelection = ASOUserSelection.REMEMBER_ME;
        dismiss();
    }

    private enum ASOUserSelection {
        ACCEPTED,
        DECLINED,
        REMEMBER_ME
    }
}
