/*
 * A full error screen. showError looks up the image by drawable name in the app's package, sets
 * the message and detail, and hides both buttons. The button setters then show each button with
 * its title and click listener. showError must run first, because it is what assigns the button
 * fields.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.paybills.R;

public class ErrorView extends LinearLayout {

    private MeliButton primaryButton;
    private MeliButton secondaryButton;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout2.widget_error_view, this, true);
    }

    /**
     * getIdentifier returns 0 when no drawable has this name, and getDrawable then throws
     * Resources.NotFoundException.
     */
    public void showError(final String error, final String message, final String detail) {
        ((ImageView)findViewById(R.id2.generic_error_cross))
            .setImageDrawable(
                getResources().getDrawable(
                    getResources().getIdentifier(error, "drawable",
                        getContext().getPackageName())));
        ((TextView) findViewById(R.id2.generic_error_message)).setText(message);
        ((TextView) findViewById(R.id2.generic_error_description)).setText(detail);
        // These fields stay null until showError runs, so the button setters need a prior
        // showError.
        primaryButton = (MeliButton) findViewById(R.id2.generic_error_main_button);
        primaryButton.setVisibility(GONE);
        secondaryButton = (MeliButton) findViewById(R.id2.generic_error_secondary_button);
        secondaryButton.setVisibility(GONE);
    }

    public void setPrimaryButton(final String title, final View.OnClickListener listener) {
        primaryButton.setText(title);
        primaryButton.setVisibility(VISIBLE);
        // Replaces any earlier click listener on this button.
        primaryButton.setOnClickListener(listener);
    }

    public void setSecondaryButton(final String title, final View.OnClickListener listener) {
        secondaryButton.setText(title);
        secondaryButton.setVisibility(VISIBLE);
        secondaryButton.setOnClickListener(listener);
    }
}
