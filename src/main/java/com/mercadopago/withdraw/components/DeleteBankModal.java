/*
 * A confirmation dialog whose title, description and two button labels come from its arguments
 * under the keys modal_title, modal_description, modal_confirm_button and modal_cancel_button.
 * Once the view is created, it binds these texts and wires the buttons to the listener given to
 * setOnConfirmListener. Confirm calls onConfirm, cancel calls onDismiss, and each then closes the
 * dialog.
 */
package com.mercadopago.withdraw.components;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliDialog;
import com.mercadopago.withdraw.resources.R;

public class DeleteBankModal extends MeliDialog {

    private TextView title;
    private TextView description;
    private MeliButton confirm;
    private MeliButton cancel;
    private ModalListener listener;

    @Override
    public int getContentView() {
        return R.layout.withdraw_delete_account_modal;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both click handlers call this listener directly, so it has to be set before either button is
     * tapped.
     */
    public void setOnConfirmListener(final ModalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(R.id.delete_modal_title);
        description = view.findViewById(R.id.delete_modal_description);
        confirm = view.findViewById(R.id.confirm_button);
        cancel = view.findViewById(R.id.cancel_button);
        setDataToDialog();
    }

    private void setDataToDialog() {
        // Without arguments, the texts stay as the layout defines them and neither button gets a
        // click handler.
        if (getArguments() != null) {
            title.setText(getArguments().getString("modal_title"));
            description.setText(getArguments().getString("modal_description"));
            confirm.setText(getArguments().getString("modal_confirm_button"));
            cancel.setText(getArguments().getString("modal_cancel_button"));

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before dismiss, so it is notified while the dialog is
                    // still showing.
                    listener.onConfirm();
                    dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDismiss();
                    dismiss();
                }
            });
        }
    }
}
