/*
 * A vertical panel with a title, a primary button that starts disabled, and a radio list built
 * from ValueInput items. Each option is a padded LinearLayout wrapping one RadioButton and is
 * followed by a Space divider. Because the buttons are not direct children of the RadioGroup, the
 * group does not make them exclusive, and the click handler unchecks them by hand. A click does
 * anything only once a mirror TextView is set. It then copies the label to the mirror, enables the
 * button and reports the item's value through OnAccountTypeSelected.
 */
package com.mercadopago.withdraw.components;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.mercadopago.app.resources.R;
import com.mercadopago.withdraw.dto.InputField;
import com.mercadopago.withdraw.dto.ValueInput;

import java.util.List;

@KeepName
public class HorizontalSelector extends LinearLayout {

    /*  Controls  */
    private TextView title;
    Button primaryAction;
    RadioGroup radioGroup;

    /*  Variables  */
    OnAccountTypeSelected onAccountTypeSelected;
    /**
     * The list last passed to setRadioOptions.
     */
    private List<ValueInput> radioOptions;
    TextView mirrorTextView;

    public HorizontalSelector(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.horizontal_select_component, this);
        this.setOrientation(LinearLayout.VERTICAL);

        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.design_light_grey));
        title = findViewById(R.id.horizontal_selector_title);
        primaryAction = findViewById(R.id.horizontal_selector_action);
        // Stays disabled until a radio option is clicked with a mirror set.
        primaryAction.setEnabled(false);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Appends to whatever the group already holds. Call removeRadioButtons first when rebuilding,
     * or the click handler's index math will point at the wrong items. preselect disables every
     * button, so none of them can fire its click handler.
     */
    public void setRadioOptions(final List<ValueInput> items, boolean preselect) {
        radioGroup = findViewById(R.id.bank_radio_group);

        this.radioOptions = items;

        for (InputField item : radioOptions) {

            final LinearLayout radioLayout = new LinearLayout(getContext());
            radioLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = getResources().getDimensionPixelSize(R.dimen._2m);
            radioLayout.setPadding(padding, padding, padding, padding);

            final RadioButton radioButton = new RadioButton(getContext());
            // Right-to-left direction puts the radio circle after the label, on the row's far
            // side.
            radioButton.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            radioButton.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FontHelper.setFont(radioButton, Font.REGULAR);
            radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.design_dark_gray));
            // getDimension already returns pixels, so the size is set in pixel units to avoid
            // scaling it twice.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ui_fontsize_medium));
            radioButton.setText(item.getLabel());
            radioLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_effect));

            if (preselect) {
                radioButton.setEnabled(false);
            }
            radioLayout.addView(radioButton);
            radioGroup.addView(radioLayout);

            // A thin spacer after each option; the layout/spacer pairing is what makes the index
            // halving below correct.
            final Space divider = new Space(getContext());
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen._0125m)));
            radioGroup.addView(divider);

            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // Without a mirror the click changes nothing here, so the button stays
                    // disabled and no value is reported.
                    if (mirrorTextView != null) {

                        // Only wrapper layouts are visited, so the Space dividers are skipped;
                        // each wrapper's first child is taken to be its RadioButton.
                        for (int i = 0; i < radioGroup.getChildCount(); i++) {
                            if (radioGroup.getChildAt(i) instanceof LinearLayout) {
                                ((RadioButton)((LinearLayout) radioGroup.getChildAt(i)).getChildAt(0)).setChecked(false);
                            }
                        }
                        mirrorTextView.setText(radioButton.getText());
                        changeMirrorStyle(true);
                        primaryAction.setEnabled(true);
                        ((RadioButton) view).setChecked(true);
                        // Each option is followed by a divider, so halve the child index
                        int position = radioGroup.indexOfChild(radioLayout) / 2;
                        // Example: the third option's wrapper sits at index 4 (layout, space,
                        // layout, space, layout), and 4 / 2 = 2. The list used is the one captured
                        // for this call. The listener has no null check, so it must be set first.
                        onAccountTypeSelected.onAccountTypeSelected(items.get(position).getValue());
                    }
                }
            });
        }
    }

    public Button getPrimaryAction() {
        return primaryAction;
    }

    /**
     * radioGroup is bound only by setRadioOptions or removeRadioButtons, so one of them must run
     * before this.
     */
    public void clearRadioButtons() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i) instanceof LinearLayout) {
                ((RadioButton)((LinearLayout) radioGroup.getChildAt(i)).getChildAt(0)).setChecked(false);
            }
        }
    }

    public void removeRadioButtons() {
        // Looks the group up again so this works even before any options were added.
        radioGroup = findViewById(R.id.bank_radio_group);
        radioGroup.removeAllViews();
    }

    public void setMirrorTextView(TextView view) {
        // Unlike changeMirrorStyle, assigning the view here applies no style to it.
        this.mirrorTextView = view;
    }

    /**
     * Change style of mirror textView
     * @param active whether it's active or not
     */

    public void changeMirrorStyle(boolean active) {
        mirrorTextView.setTextColor(active ? ContextCompat.getColor(getContext(), R.color.design_mp_grey20) : ContextCompat.getColor(getContext(), R.color.design_mp_mid_grey));
        mirrorTextView.setTextSize(active ? getContext().getResources().getDimensionPixelSize(R.dimen.ui_fontsize_xsmall) : getContext().getResources().getDimensionPixelSize(R.dimen.ui_fontsize_xxsmall));
    }

    public void setOnAccountTypeSelected(OnAccountTypeSelected onAccountTypeSelected) {
        this.onAccountTypeSelected = onAccountTypeSelected;
    }

    public interface OnAccountTypeSelected {
        void onAccountTypeSelected(String value);
    }
}
