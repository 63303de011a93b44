/*
 * Shows a titled list of radio options built at run time from ValueInput items, plus a primary
 * button that stays disabled until the user picks one. setRadioOptions wraps each radio button in
 * its own padded row and follows every row with a thin spacer inside the radio group. Once a
 * mirror text view is set, a click unchecks every row's button, checks the clicked one, copies its
 * label into the mirror, enables the button and passes the item's value to the listener from
 * setOnAccountTypeSelected.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.legacy.widget.Space;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.andesui.font.Font;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.ColorResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.DimenResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.DrawableResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.InputField;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ValueInput;

import java.util.List;

@KeepName
public class HorizontalSelector extends LinearLayout {

    public Button primaryAction;
    /**
     * Same list the click handler indexes into when it reports a value.
     */
    public List options;
    public TextView mirrorTextView;
    public RadioGroup radioGroup;
    public TextView titleView;
    public ValueCallback2 accountTypeListener;

    public HorizontalSelector(Context context) {
        super(context);
        init();
    }

    public HorizontalSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Focused styling is black at the xsmall size and unfocused styling is grey at xxsmall. The
     * pixel sizes are applied as COMPLEX_UNIT_PX so they are not scaled again.
     */
    public final void updateMirrorStyle(final boolean hasFocus) {
        final int textColor = hasFocus
            ? ContextCompat.getColor(getContext(), ColorResources.ui_components_black_color)
            : ContextCompat.getColor(getContext(), ColorResources.ui_components_grey_color);

        final int textSize = hasFocus
            ? getContext().getResources().getDimensionPixelSize(DimenResources.ui_fontsize_xsmall)
            : getContext().getResources().getDimensionPixelSize(DimenResources.ui_fontsize_xxsmall);

        mirrorTextView.setTextColor(textColor);
        mirrorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Runs from each constructor. The action button starts disabled and only a radio click enables
     * it.
     */
    public final void init() {
        inflate(getContext(), LayoutIds.mp_withdrawbank_withdraw_bank_horizontal_select_component
            , this);
        setOrientation(VERTICAL);
        this.setBackgroundColor(
            ContextCompat.getColor(getContext(), ColorResources.ui_components_light_grey_color));

        titleView = findViewById(WithdrawBankViewIds.horizontal_selector_title);
        primaryAction = findViewById(WithdrawBankViewIds.horizontal_selector_action);
        primaryAction.setEnabled(false);
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }

    public Button getPrimaryAction() {
        return primaryAction;
    }

    /**
     * Unlike the input component, this does not restyle the mirror when it is set; the first
     * styling happens on a click.
     */
    public void setMirrorTextView(final TextView textView) {
        mirrorTextView = textView;
    }


    public void setOnAccountTypeSelected(
        final ValueCallback2 valueCallback2) {
        accountTypeListener = valueCallback2;
    }

    /**
     * Appends to the group without clearing it, so it is meant to be called once per selector. The
     * click handler's index arithmetic assumes the group holds only the rows and spacers added
     * here.
     */
    public void setRadioOptions(final List<ValueInput> items, final boolean isDisabled) {
        radioGroup = findViewById(WithdrawBankViewIds.bank_radio_group);
        options = items;
        for (final InputField inputField : items) {
            final LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int sizeMedium = getResources().getDimensionPixelSize(DimenResources.ui_2m);
            linearLayout.setPadding(sizeMedium, sizeMedium, sizeMedium, sizeMedium);
            final RadioButton radioButton = new RadioButton(getContext());
            // Right-to-left layout moves the radio circle to the far side of the row, while the
            // label keeps aligning to where its text starts.
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            radioButton.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            com.quanerex.android.andesui.font.a.b(radioButton, Font.REGULAR);
            radioButton.setTextColor(ContextCompat.getColor(getContext(), ColorResources
                .ui_components_dark_grey_color));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimension(DimenResources.ui_fontsize_medium));
            radioButton.setText(inputField.getLabel());
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(),
                DrawableResources.mp_withdrawbank_withdraw_bank_ripple_effect));
            // Disabled buttons are still shown but cannot be clicked, so the listener below never
            // runs for them.
            if(isDisabled) {
                radioButton.setEnabled(false);
            }
            linearLayout.addView(radioButton);
            radioGroup.addView(linearLayout);
            // A spacer after every row puts row k at child index 2k and its spacer at 2k + 1. For
            // example, the third option's row is child 4, and 4 / 2 gives back index 2.
            final Space divider = new Space(getContext());
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources()
                .getDimensionPixelSize(DimenResources.ui_0125m)));
            radioGroup.addView(divider);
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    // Without a mirror view, a click does nothing beyond the framework's own
                    // checking of the clicked button.
                    if (mirrorTextView != null) {
                        // RadioGroup keeps a single selection only among its direct RadioButton
                        // children. These buttons sit inside rows, so the others have to be
                        // unchecked by hand.
                        for (int i = 0; i < radioGroup.getChildCount(); i++) {
                            if (radioGroup.getChildAt(i) instanceof LinearLayout) {
                                final LinearLayout linearLayout = (LinearLayout) radioGroup.getChildAt(i);
                                ((RadioButton)linearLayout.getChildAt(0)).setChecked(false);
                            }
                        }
                        mirrorTextView.setText(radioButton.getText());

                        // Gives the mirror its focused styling and unlocks the action once any
                        // option has been chosen.
                        updateMirrorStyle(true);
                        primaryAction.setEnabled(true);

                        ((RadioButton) view).setChecked(true);
                        // Each option is followed by a divider, so the option index is half the child index
                        accountTypeListener.onValueChanged(((ValueInput)items.get(radioGroup.indexOfChild(linearLayout)/2)).getValue());
                    }
                }
            });
        }
    }
}
