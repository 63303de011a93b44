/*
 * Shows a list of actions in a dialog docked to the bottom of the screen. onCreateView inflates
 * the layout and wires a vertical RecyclerView to an ActionsAdapter built with a null list, so no
 * rows appear. Taps go through RecyclerTouchHandler to a DialogActionListener that holds this
 * dialog, and the cancel button is hidden. onStart then pins the window to the bottom edge at full
 * width, with its height wrapping the content.
 */
package com.mercadopago.payment.flow.fcu.core.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.StyleRes;
import com.mercadopago.payment.flow.fcu.core.utils.RecyclerTouchHandler;

public class ActionsBottomDialog extends DialogFragment {

    public static final int DEFAULT_POSITION = 0;

    public RecyclerView actionsList;

    public AndesTextView cancelButton;

    public ActionsBottomDialog() {
        // The style is set in the constructor so the theme is in place before the framework builds
        // the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleRes.CoreActionsListDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = inflater.inflate(LayoutRes.core_dialog_action_list, container, false);

        cancelButton = v.findViewById(FcuViewIds.cancel_action);

        actionsList = v.findViewById(FcuViewIds.actions_list);

        ActionsAdapter actionsAdapter = new ActionsAdapter(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        actionsList.setLayoutManager(layoutManager);
        actionsList.setAdapter(actionsAdapter);
        actionsList.addOnItemTouchListener(
                new RecyclerTouchHandler(getActivity(), new DialogActionListener(this)));

        cancelButton.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {

            // getDialog is null when the fragment is not shown as a dialog, so the window is only
            // changed inside the check. This runs in onStart because the window exists by then.
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class ActionItem2 {
        /**
         * Row model whose text is what ActionsAdapter shows.
         */
        public final String text;

        public ActionItem2(final String text, final ActionCallback callback) {
            this.text = text;
        }
    }
}
