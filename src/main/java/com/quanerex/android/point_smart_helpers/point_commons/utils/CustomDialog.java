/*
 * Shows a dialog with a title, an optional message and two buttons whose visibility comes from
 * public fields. onCreateDialog reads the title and message from the arguments bundle under
 * dialogTitle and dialogMessage. onViewCreated binds them and the buttons to views, and onResume
 * adjusts the window flags. Arguments must therefore be set before the dialog is created, and the
 * visibility fields before its view is created.
 */
package com.quanerex.android.point_smart_helpers.point_commons.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.point_smart_helpers.point_commons.R;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliDialog;

public class CustomDialog extends MeliDialog {
    public MeliButton primaryButton;
    /**
     * The default 8 is passed unchanged to setVisibility, the same value onViewCreated uses to
     * hide an empty message. Set this field before onViewCreated to change it.
     */
    public int primaryButtonVisibility = 8;
    public String message;
    public TextView messageView;
    public MeliButton secondaryButton;
    /**
     * Has the same default and timing rule as primaryButtonVisibility.
     */
    public int secondaryButtonVisibility = 8;
    public String title;
    public TextView titleView;

    @Override
    public final void dismiss() {
        super.dismiss();
        // Always fails with a NullPointerException once the dialog is dismissed.
        throw null;
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.dialog_custom;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Window changes are applied only when a dialog object exists.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setFlags(512, 512);
            window.getDecorView().setSystemUiVisibility(8192);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView = (TextView) view.findViewById(R.id.dialog_title);
        this.messageView = (TextView) view.findViewById(R.id.dialog_message);
        this.primaryButton = (MeliButton) view.findViewById(R.id.dialog_button_primary);
        this.secondaryButton = (MeliButton) view.findViewById(R.id.dialog_button_secondary);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_error);
        String titleText = this.title;
        // The title is set even when it is null or empty, unlike the message, and the title view
        // is always shown at 20sp.
        this.titleView.setText(titleText);
        this.titleView.setVisibility(0);
        this.titleView.setTextSize(20.0f);
        String messageText = this.message;
        // A null or empty message hides its view. A dialogMessage key missing from the arguments
        // leaves message null, so the view is hidden.
        if (!(messageText == null || messageText.length() == 0)) {
            this.messageView.setText(messageText);
            this.messageView.setVisibility(0);
        } else {
            this.messageView.setVisibility(8);
        }
        this.primaryButton.setText((CharSequence) null);
        this.primaryButton.setVisibility(this.primaryButtonVisibility);
        this.primaryButton.setOnClickListener(new CustomDialogPrimaryClickListener(this));
        this.secondaryButton.setText((CharSequence) null);
        this.secondaryButton.setVisibility(this.secondaryButtonVisibility);
        // Resources are resolved through getActivity, which needs the fragment to be attached at
        // this point.
        this.secondaryButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.point_smart_helpers_point_commonssmart_pos_button_background));
        this.secondaryButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.ui_components_primary_color));
        this.secondaryButton.setOnClickListener(new CustomDialogSecondaryClickListener(this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // getArguments must be non-null here, or these calls throw NullPointerException.
        this.title = getArguments().getString("dialogTitle");
        this.message = getArguments().getString("dialogMessage");
        return super.onCreateDialog(bundle);
    }
}
