/*
 * Row that shows an Option's title and description next to a radio button; tapping the row or the
 * button reports the selection to a listener and then toggles the button. bind must run before any
 * tap, because both click paths go through select, which uses the listener stored there. isChecked
 * and setChecked pass straight through to the inner RadioButton, so a parent can read or clear
 * each row.
 */
package com.quanerex.android.assetmanagement.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.dtos.Option;

public class OptionRadioButton extends ConstraintLayout {

    private ConstraintLayout root;
    private TextView titleView;
    private TextView descriptionView;
    private RadioButton radioButton;
    private OptionSelectionListener listener;

    public OptionRadioButton(Context context) {
        this(context, null);
    }

    public OptionRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // View.inflate with a root returns that root, so root is this view itself.
        root = (ConstraintLayout) inflate(getContext(), R.layout.am_layout_option_radio_button, this);
        titleView = (TextView) this.root.findViewById(R.id.am_option_title);
        descriptionView = (TextView) this.root.findViewById(R.id.am_option_description);
        radioButton = (RadioButton) this.root.findViewById(R.id.am_option_radio_button);
    }

    public void bind(Option option, OptionSelectionListener listener) {
        this.listener = listener;
        titleView.setText(option.title);
        descriptionView.setText(option.description);
        // Both click paths call the same select, so tapping the row acts the same as tapping the
        // radio button.
        this.root.setOnClickListener(this::onContainerClick);
        radioButton.setOnClickListener(this::onRadioClick);
    }

    private void onContainerClick(View view) {
        this.select();
    }

    private void onRadioClick(View view) {
        this.select();
    }

    private void select() {
        // The listener runs before the toggle, so it sees the previous checked state; a parent
        // that unchecks every row there will see this row turned on by the toggle that follows.
        listener.onSelected();
        radioButton.toggle();
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }

    public interface OptionSelectionListener {
        void onSelected();
    }
}
